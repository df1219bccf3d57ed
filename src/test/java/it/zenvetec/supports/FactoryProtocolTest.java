/*
 * Sets a 200 ms accept time-out and listens twice on the same port with no client. Each try must
 * time out, so the second try proves the first closed its socket.
 */
package it.zenvetec.supports;

import static org.junit.Assert.fail;

import java.net.SocketTimeoutException;

import org.junit.Test;

public class FactoryProtocolTest {

	@Test
	public void aServerWithNoClientTimesOutAndFreesThePortForTheNextTry() throws Exception {
		System.setProperty("inputTimeOut", "200");
		for( int i = 0; i < 2; i++ ){
			try{
				new FactoryProtocol(null, "TCP", "test").createServerProtocolSupport(8055);
				fail("no client, yet a connection");
			}catch(SocketTimeoutException e){
				// the time-out, not a port still bound
			}
		}
	}
}
