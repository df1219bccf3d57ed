/*
 * Assembles a button-led system whose button side is a DeviceButtonServer built with the value
 * 60000, while the led is a local green GUI led and the controller is a BLSControlSwitch. The
 * constructor passes the output view to BLSHLConfig and then prints a banner naming the companion
 * programs to start. initConcreteDevices creates each concrete device and hands it to the
 * inherited setters: button first, then led, then controller. main opens a green-on-black
 * EnvFrame, initialises it and builds the system from its output view.
 */
package it.zenvetec.buttonLedSystem.proxy.example;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.buttonLed.components.BLSControlSwitch;
import it.zenvetec.buttonLedSystem.BLSHLConfig;
import it.zenvetec.buttonLedSystem.gui.DeviceLedGui;
import it.zenvetec.buttonLedSystem.proxy.DeviceButtonServer;
import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.system.SituatedSysKb;

import java.awt.Color;

public class BLSRemoteButton extends BLSHLConfig{
	
	public BLSRemoteButton(IOutputEnvView outEnvView) {
		super(outEnvView);
		println("------------------------------------------------------------------");
		println("BUTTON REMOTE - LED LOCAL");
		println("------------------------------------------------------------------");
	 	println("BLSRemoteButton in it.zenvetec.buttonLedSystem.proxy");
	 	println("ncores="+SituatedSysKb.numberOfCores+" mem="+Runtime.getRuntime().maxMemory() );		
		println("BLS with a Button on another node");
		println("This application inherits from BLSHLConfig and:");
		println("\tcreates and injects a concrete GUI-based Led");
		println("\tcreates and injects a DeviceButtonServer using a concrete ButtonMock ");
		println("\tcreates and injects a BLSControlSwitch ");
		println("Please, execute BLSRemoteLed (or DeviceButtonProxy or AndroidBlsLedremote)");
		println("-------------------------------------------------------------------");
	}
	
	@Override
	protected void initConcreteDevices() throws Exception {
		// The server is activated on the shared executor4Thread before it is injected, so
		// activation comes before the base class receives the button.
		DeviceButtonServer button = new DeviceButtonServer(outView,60000);
	 	button.activate( SituatedSysKb.executor4Thread );
 		setConcreteButton( button );
 		
 		ILed ledGreen = new DeviceLedGui("ledGreen", outEnvView, IDevLed.LedColor.GREEN);
 		setConcreteLed(ledGreen);
 		
 		IBLSControl controller = new BLSControlSwitch(outEnvView);
 		setController(controller);
 	}
	
    public static void main( String[] args) throws Exception{
		IBasicEnvAwt  env = new EnvFrame("BLSRemoteButton", Color.green, Color.black);
		env.init();
		
 		new BLSRemoteButton( env.getOutputEnvView() );
 	} 
}
