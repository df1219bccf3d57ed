/*
 * Names the led colours; GREEN is the only value.
 */
package it.zenvetec.bls.highLevel.interfaces;

public interface IDevLed {
	public enum LedColor { GREEN }
}
