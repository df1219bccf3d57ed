package it.zenvetec.bls.highLevel.interfaces;

import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.is.interfaces.IObserver;

/**
 * Observes the button and commands the led it is given.
 */
public interface IBLSControl extends IObserver {
	public void setLed(ILed led);
}
