/*
 * Runs a message-driven LED server. The constructor initializes SituatedSysKb and prints a banner.
 * startWork creates a green GUI LED and then blocks in initServer, which retries until a client
 * connects on port 8055 with a 60-second input timeout. doJob reads lines and maps each one to an
 * LED operation until a null line ends the job. doJob relies on startWork having set both ledGreen
 * and conn.
 */
package it.zenvetec.buttonLedSystem.proxy;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.bls.lowLevel.interfaces.IDeviceLedImpl;
import it.zenvetec.buttonLedSystem.gui.DeviceLedGui;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;
import it.zenvetec.system.SituatedActiveObject;
import it.zenvetec.system.SituatedSysKb;

import java.awt.Color;

//message-based version
 public class DeviceLedServer extends  SituatedActiveObject {
/**
 * This is the same port as DeviceButtonServer.portNum.
 */
public static final int portNum  = 8055;
protected String configuration="";
protected IConnInteraction conn;
protected IDeviceLedImpl ledGreen; 	
	 
	public DeviceLedServer( IOutputEnvView outEnvView ) {
		super(outEnvView, "");
		SituatedSysKb.init();
		println("------------------------------------------------------------------");
		println("DeviceLedServer in  it.zenvetec.buttonLedSystem.proxy"  );
		println("ncores=" + SituatedSysKb.numberOfCores + " mem="+Runtime.getRuntime().maxMemory() );
		println("BLS with a Button on another node");
		println("Please activate BLSRemoteLed" );
		println("-------------------------------------------------------------------");
   	}
	
	@Override
	protected void startWork() throws Exception{ 
			 ledGreen  = new DeviceLedGui(
					 "ledGreen",  outEnvView, IDevLed.LedColor.GREEN);
 			 initServer();
   	}

	
	/**
	 * Each failed attempt is printed and retried at once; the method returns only once conn is
	 * set.
	 */
	protected void initServer(){
			while( true ){
			try{
				// The value is in milliseconds (60000 ms), matching the 60 sec in the message
				// below.
				System.setProperty("inputTimeOut", ""+60000);
				FactoryProtocol factoryP = new FactoryProtocol(outView,"TCP","LedServer");
				println("LedSereer WAITING FOR A CONNECTION on 8055 inputTimeOut=60 sec"); 
	 			conn = factoryP.createServerProtocolSupport(portNum);
  				return;
			}catch(Exception e){
				println("DeviceLedServer config ERROR "+ e.getMessage());
			}
		}
	}
 

	@Override
	protected void doJob() throws Exception {
		String cmd ;
		while( true ){
			println("DevLedServer RECEIVING ...");
			cmd = conn.receiveALine();
			// The line is printed before the null check, so the end of the input shows as
			// "RECEIVED: null".
			println("LedSereer RECEIVED: " + cmd );
			// As in the button server, a null line (the client has closed) ends the loop, and with
			// it this job.
			if( cmd == null ) break;
			execTheCommand(cmd);
 		}
	}
	
	/**
	 * The checks are substring matches, tried in the order high, low, switch. "switch" toggles the
	 * LED, a line holding both "high" and "low" turns it on, and a line with none of the three is
	 * ignored.
	 */
	protected void execTheCommand(String cmd){
		if( cmd.contains("high")){
			ledGreen.turnOn();
		}else if( cmd.contains("low")){
			ledGreen.turnOff();
		}else if( cmd.contains("switch") ){
			ledGreen.doSwitch();
		}
	}
	
	@Override
	protected void endWork() throws Exception {	}
/*
 * FOR TEST
 */
	public static void main(String[] args) {
 		EnvFrame env = new EnvFrame( "DevLedServer" , Color.cyan, Color.black  );
		env.init();
		// SituatedSysKb.init already runs inside the constructor, before this activate call uses
		// executor4Thread.
		new DeviceLedServer( env.getOutputEnvView()).activate(  
				SituatedSysKb.executor4Thread);
  	} 
}
