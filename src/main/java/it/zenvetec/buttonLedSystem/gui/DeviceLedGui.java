package it.zenvetec.buttonLedSystem.gui;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.buttonLed.components.DeviceLedImpl;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.awt.Color;
import java.awt.Label;

/**
 * The led as a label named after it in the frame: green, the only led colour, when on, grey when
 * off.
 */
public class DeviceLedGui extends DeviceLedImpl {
protected Label ledLabel = new Label(name, Label.CENTER);

	public DeviceLedGui(String name, IOutputEnvView outEnvView, IDevLed.LedColor ledColor){
		super(name, outEnvView, ledColor);
		ledLabel.setBackground(Color.gray);
		outEnvView.getEnv().addPanel(ledLabel);
	}

	@Override
	protected void setOn(boolean on){
		super.setOn(on);
		ledLabel.setBackground(on ? Color.green : Color.gray);
	}
}
