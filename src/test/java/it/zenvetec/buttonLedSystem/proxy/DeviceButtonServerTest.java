/*
 * Starts a button server that prints on standard output and runs on the shared executor. It checks
 * that a proxy's high and low reach the server's pressed state, waiting for each because the line
 * arrives over TCP a little later.
 */
package it.zenvetec.buttonLedSystem.proxy;

import static it.zenvetec.TestSupport.waitUntil;

import it.zenvetec.system.SituatedSysKb;

import org.junit.Test;

public class DeviceButtonServerTest {

	@Test
	public void thePressesOfTheProxyReachTheServersButton() throws Exception {
		SituatedSysKb.init();
		DeviceButtonServer server = new DeviceButtonServer(SituatedSysKb.standardOutEnvView, 10000);
		server.activate(SituatedSysKb.executor4Thread);
		DeviceButtonProxy proxy = new DeviceButtonProxy("btnPxy", DeviceButtonServer.portNum);
		proxy.high();
		waitUntil(() -> server.isPressed());
		proxy.low();
		waitUntil(() -> !server.isPressed());
	}
}
