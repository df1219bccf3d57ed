/*
 * A button whose state high and low set, readable as an int or a boolean, with observers to tell.
 */
package it.zenvetec.bls.lowLevel.interfaces;

import it.zenvetec.is.interfaces.IObserver;

public interface IButton extends IObserver {
	public int getInput() throws Exception;
	public String getDefaultRep();
	public void addObserver(IObserver obs);
	public boolean isPressed();
	public void high();
	public void low();
}
