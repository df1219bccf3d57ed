/*
 * Anything a component can print one message on.
 */
package it.zenvetec.is.interfaces;

public interface IOutputView {
	public void addOutput(String msg);
}
