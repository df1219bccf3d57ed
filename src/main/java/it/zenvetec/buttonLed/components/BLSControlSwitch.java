package it.zenvetec.buttonLed.components;

import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.system.SituatedObject;

import java.util.Observable;

/**
 * Switches the led each time a press of the button ends, that is on each "low".
 */
public class BLSControlSwitch extends SituatedObject implements IBLSControl {
protected ILed led;

	public BLSControlSwitch(IOutputView outView){
		super(outView, "BLSControlSwitch");
	}

	@Override
	public void setLed(ILed led){
		this.led = led;
	}

	@Override
	public void update(Observable o, Object arg){
		if( "low".equals(arg) ){
			println("BLSControlSwitch doSwitch");
			led.doSwitch();
		}
	}
}
