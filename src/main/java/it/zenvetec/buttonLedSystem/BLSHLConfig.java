/*
 * Wires a Button-Led System once, in the constructor. After SituatedSysKb.init sets up the shared
 * executor, the subclass's initConcreteDevices must fill the button, led and controller through
 * the setters. The controller then gets the led and is registered as the button's observer.
 */
package it.zenvetec.buttonLedSystem;

import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.system.SituatedObject;
import it.zenvetec.system.SituatedSysKb;

/**
 * Builds a Button-Led System: the subclass creates the concrete devices, then the controller
 * gets the led and observes the button.
 */
public abstract class BLSHLConfig extends SituatedObject {
protected IButton concreteButton;
protected ILed concreteLed;
protected IBLSControl concreteController;

	public BLSHLConfig(IOutputEnvView outEnvView){
		super(outEnvView, "BLSHLConfig");
		SituatedSysKb.init();
		try{
			initConcreteDevices();
			concreteController.setLed(concreteLed);
			concreteButton.addObserver(concreteController);
		}catch(Exception e){
			// Any failure, a null device included, is only printed, so the object is still built
			// even if it is left unwired.
			println("BLSHLConfig ERROR " + e);
		}
	}

	protected abstract void initConcreteDevices() throws Exception;

	public void setConcreteButton(IButton button){
		concreteButton = button;
	}

	public void setConcreteLed(ILed led){
		concreteLed = led;
	}

	public void setController(IBLSControl controller){
		concreteController = controller;
	}
}
