package it.zenvetec.buttonLedSystem.gui;

import it.zenvetec.buttonLed.components.ButtonMock;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.awt.Button;
import java.awt.Panel;

/**
 * One AWT button per command in the frame; a click is one press, high then low.
 */
public class DeviceButtonGui extends ButtonMock {

	public DeviceButtonGui(String name, IOutputEnvView outEnvView, String[] commands){
		super(name, outEnvView);
		Panel panel = new Panel();
		for( String command : commands ){
			Button button = new Button(command);
			button.addActionListener(e -> { high(); low(); });
			panel.add(button);
		}
		outEnvView.getEnv().addPanel(panel);
	}
}
