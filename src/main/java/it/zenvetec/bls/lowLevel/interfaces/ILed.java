/*
 * A led that can be turned on, off or switched, and queried.
 */
package it.zenvetec.bls.lowLevel.interfaces;

public interface ILed {
	public void turnOn();
	public void turnOff();
	public void doSwitch();
	public boolean isOn();
	public String getDefaultRep();
}
