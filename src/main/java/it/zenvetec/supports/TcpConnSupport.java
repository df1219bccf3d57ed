/*
 * Wraps a connected socket's streams. sendALine writes the line plus a newline and flushes at
 * once; receiveALine blocks until the next line arrives and returns null at the end of the stream.
 */
package it.zenvetec.supports;

import it.zenvetec.is.interfaces.protocols.IConnInteraction;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * One text line at a time over a TCP socket.
 */
public class TcpConnSupport implements IConnInteraction {
protected BufferedReader in;
protected OutputStream out;

	public TcpConnSupport(Socket socket) throws Exception {
		in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		out = socket.getOutputStream();
	}

	@Override
	public void sendALine(String line) throws Exception {
		// Encoded with the platform default charset, the same one the reader uses.
		out.write((line + "\n").getBytes());
		out.flush();
	}

	@Override
	public String receiveALine() throws Exception {
		return in.readLine();
	}
}
