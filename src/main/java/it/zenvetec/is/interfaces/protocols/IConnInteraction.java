package it.zenvetec.is.interfaces.protocols;

public interface IConnInteraction {
	public void sendALine(String line) throws Exception;
	/**
	 * Returns null at the end of the stream, once the peer has closed.
	 */
	public String receiveALine() throws Exception;
}
