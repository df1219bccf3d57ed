/*
 * A led that also gives its colour as an IDevLed.LedColor.
 */
package it.zenvetec.bls.lowLevel.interfaces;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;

public interface IDeviceLedImpl extends ILed {
	public IDevLed.LedColor getLedColor();
}
