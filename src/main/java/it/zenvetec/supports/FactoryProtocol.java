package it.zenvetec.supports;

import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;

import java.net.ServerSocket;
import java.net.Socket;

/**
 * Creates the connections of the given protocol; "TCP" is the only one.
 */
public class FactoryProtocol {
protected IOutputView outView;
protected String protocol;
protected String name;

	public FactoryProtocol(IOutputView outView, String protocol, String name){
		this.outView = outView;
		this.protocol = protocol;
		this.name = name;
	}

	/**
	 * Waits at most the inputTimeOut system property (ms) for one client, a time-out being an
	 * exception; the listening socket is closed either way, so the port can be listened on again.
	 */
	public IConnInteraction createServerProtocolSupport(int port) throws Exception {
		try( ServerSocket serverSocket = new ServerSocket(port) ){
			serverSocket.setSoTimeout(Integer.getInteger("inputTimeOut", 0));
			Socket socket = serverSocket.accept();
			if( outView != null ) outView.addOutput(name + " " + protocol + " client " + socket.getRemoteSocketAddress());
			return new TcpConnSupport(socket);
		}
	}

	public IConnInteraction createClientProtocolSupport(String host, int port) throws Exception {
		return new TcpConnSupport(new Socket(host, port));
	}
}
