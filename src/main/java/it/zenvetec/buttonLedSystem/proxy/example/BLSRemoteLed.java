/*
 * Assembles the mirror configuration, where a local GUI button offering the single command
 * "switch" drives a led that lives on another host and is reached through a proxy.
 * initConcreteDevices first reads the host address and the proxy kind from config.properties. It
 * then builds the button, chooses an active or passive led proxy aimed at that host on
 * DeviceLedServer.portNum, and injects the button, the proxy and a BLSControlSwitch through the
 * inherited setters. main builds the system inside a yellow-on-black EnvFrame and then calls
 * doJob, whose body is empty.
 */
package it.zenvetec.buttonLedSystem.proxy.example;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.buttonLed.components.BLSControlSwitch;
import it.zenvetec.buttonLedSystem.BLSHLConfig;
import it.zenvetec.buttonLedSystem.gui.DeviceButtonGui;
import it.zenvetec.buttonLedSystem.proxy.DeviceLedActiveProxy;
import it.zenvetec.buttonLedSystem.proxy.DeviceLedPassiveProxy;
import it.zenvetec.buttonLedSystem.proxy.DeviceLedServer;
import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.system.SituatedSysKb;

import java.awt.Color;
import java.io.FileInputStream;
import java.util.Properties;

public  class   BLSRemoteLed  extends BLSHLConfig {
	protected ILed ledPxy,  ledGreen;
	protected IBLSControl controller;
	protected IButton button;
	/**
	 * Both fields keep these defaults, a null host and a passive proxy, when config.properties
	 * cannot be read.
	 */
	protected String hostAddr = null;
	protected boolean ledProxyActive=false;
	
	public BLSRemoteLed(IOutputEnvView outEnvView ) {
		super(outEnvView);
  		println("------------------------------------------------------------------");
		println("BUTTON LOCAL - LED REMOTE");
		println("------------------------------------------------------------------");
	 	println("BLSRemoteLed in it.zenvetec.buttonLedSystem.proxy");
	 	println("ncores="+SituatedSysKb.numberOfCores+" mem="+Runtime.getRuntime().maxMemory() );		
	 	println("BLS with a Led on another node");
		println("Please activate BLSRemoteButton (or DeviceLedServer)");
 		println("-------------------------------------------------------------------"); 		
	}
	public void doJob ( ) throws Exception{
	}
	
	/**
	 * Reads remoteHostaddress and ledProxyActive from config.properties in the working directory,
	 * and any failure is only printed. hostAddr is assigned first, so a file lacking
	 * ledProxyActive throws on the equals call yet keeps the host it read, while ledProxyActive
	 * stays false.
	 */
	protected void setTheHost() {
		try (FileInputStream in = new FileInputStream("config.properties")) {
			Properties myProperties = new Properties();
			myProperties.load( in );
			hostAddr = myProperties.getProperty("remoteHostaddress");
			// The match is exact and case-sensitive: "true" selects the active proxy, while "TRUE"
			// or "yes" give false.
			ledProxyActive = myProperties.getProperty("ledProxyActive").equals("true");
 			println("STARTING with remoteHostaddress= "+hostAddr+" ledProxyActive="+ledProxyActive);
		} catch (Exception e) {
 			println("property ERROR "+e.getMessage());
		} 
 	}

   	@Override
  	protected void initConcreteDevices() throws Exception {
 		setTheHost(); //hostAddr
 		
 		String[] commands = {"switch"};
		button = new DeviceButtonGui("bGui", outEnvView, commands);
		setConcreteButton(button);
 		// Both proxy kinds get the same name, colour, host and port; only the class differs.
 		if (ledProxyActive)
 			ledPxy = new DeviceLedActiveProxy("ledGreen",IDevLed.LedColor.GREEN, hostAddr, DeviceLedServer.portNum, outEnvView );
 		else
 			ledPxy = new DeviceLedPassiveProxy("ledGreen",IDevLed.LedColor.GREEN, hostAddr, DeviceLedServer.portNum, outEnvView );
 		 		 
		setConcreteLed(ledPxy);
		
 		IBLSControl controller = new BLSControlSwitch ( outView );  		 
 		setController(controller);
 	}
    
    public static void main( String[] args) throws Exception{
		IBasicEnvAwt  env = new EnvFrame("BLSRemoteLed", Color.yellow, Color.black);
		env.init();
		
  		BLSRemoteLed system = new BLSRemoteLed( env.getOutputEnvView() );
		system.doJob(); 
 	}
 	
}
