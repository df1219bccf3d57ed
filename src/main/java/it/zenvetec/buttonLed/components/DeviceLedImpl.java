/*
 * Keeps a led's on state in memory and prints its default representation after every change.
 * turnOn, turnOff and doSwitch all pass through setOn, so a subclass that overrides setOn, as
 * DeviceLedGui does, catches each change.
 */
package it.zenvetec.buttonLed.components;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.bls.lowLevel.interfaces.IDeviceLedImpl;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.system.SituatedObject;

/**
 * A led with no device: an on/off state, each change printed.
 */
public class DeviceLedImpl extends SituatedObject implements IDeviceLedImpl {
protected IDevLed.LedColor ledColor;
/**
 * volatile so that a thread other than the one that changed it reads the current state.
 */
protected volatile boolean on = false;

	public DeviceLedImpl(String name, IOutputEnvView outEnvView, IDevLed.LedColor ledColor){
		super(outEnvView, name);
		this.ledColor = ledColor;
	}

	@Override
	public void turnOn(){
		setOn(true);
	}

	@Override
	public void turnOff(){
		setOn(false);
	}

	@Override
	public void doSwitch(){
		setOn(!on);
	}

	protected void setOn(boolean on){
		this.on = on;
		println(getDefaultRep());
	}

	@Override
	public boolean isOn(){
		return on;
	}

	@Override
	public String getDefaultRep(){
		return name + " on=" + on;
	}

	@Override
	public IDevLed.LedColor getLedColor(){
		return ledColor;
	}
}
