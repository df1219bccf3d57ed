/*
 * Wraps a local ButtonMock and presents it as an IButton by delegating every interface method to
 * it. As an active object, startWork opens a TCP server on portNum and blocks until a client
 * connects, using waitTime as the input timeout. doJob then reads lines until it gets null and
 * turns each line into a high or low on the mock. The constructor first attempts a USB network
 * setup command, ignoring failure apart from a message.
 */
package it.zenvetec.buttonLedSystem.proxy;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.buttonLed.components.ButtonMock;
import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IObserver;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;
import it.zenvetec.system.SituatedActiveObject;
import it.zenvetec.system.SituatedSysKb;

import java.awt.Color;
import java.util.Observable;

public class DeviceButtonServer extends SituatedActiveObject implements IButton {
/**
 * DeviceButtonProxy.main uses this constant as the port its client connects to.
 */
public static final int portNum  = 8055;

protected IConnInteraction conn;
/**
 * Field initializers run after the superclass constructor, so outEnvView is already set here.
 */
protected IButton button = new ButtonMock("bmock", outEnvView);
/**
 * The value is in milliseconds; main passes 10000, which the wait message shows as 10 secs.
 */
protected int waitTime;
	
	public DeviceButtonServer( IOutputView outView, int waitTime )throws Exception{
		super( outView, "DevButtonServer");
		this.waitTime = waitTime;
		setUSBConnection();  
 	}
	
	protected void startWork() throws Exception{
			try{
				// The property is set, as a decimal string, before the factory and server support
				// are created.
				System.setProperty("inputTimeOut", ""+waitTime);
				FactoryProtocol factoryP = new FactoryProtocol(null,"TCP","ButtonServer");
				println("WAITING FOR A CONNECTION on port "+portNum
						+" for " + (waitTime/1000)+" secs"); 
	 			// Blocks until a client connects; on an exception the trace is printed and the
	 			// exception ends this job, as there is no connection to receive from.
	 			conn = factoryP.createServerProtocolSupport(portNum);
  			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}
 	}
	
	@Override
	protected void doJob() throws Exception {
		String input ;
		while( true ){
			println("RECEIVING ...");
			input = conn.receiveALine();
			if( input == null ) break;
			println( "RECEIVED: " + input  );
			// Only "high" in any letter case presses the button; every other line, such as
			// "switch" or "", releases it.
			if( input.equalsIgnoreCase("high")){
				button.high();
				continue;
			}else{
				button.low();
				continue;
			}
 		}
	}

	@Override
	protected void endWork() throws Exception { }

	protected  void setUSBConnection(){
		println(" *** Attempt a USBConnection (for Android device) *** " );
		try{
			// exec starts the process without waiting for it, so only a failure to launch it
			// reaches the catch.
			Runtime.getRuntime().exec("sudo dhclient usb0");
		}catch(Exception e ){
			println( "DeviceButtonServer: I'm NOT working under Linux" );
		}
 	}
	
	@Override
	public int getInput() throws Exception {
		return button.getInput();
	}

	@Override
	public String getDefaultRep() {
 		return button.getDefaultRep();
	}

	@Override
	public void update(Observable o, Object arg) {
		button.update(o, arg);
	}

	@Override
	public void addObserver(IObserver obs) {
 		button.addObserver(obs);
	}

	@Override
	public boolean isPressed() {
 		return button.isPressed();
	}

	@Override
	public void high() {
		button.high();
  	}

	@Override
	public void low() {
	button.low();
  	}

	public static void main(String [] args) throws Exception{
//For TEST           
 		IBasicEnvAwt env = new EnvFrame("ButtonServer", Color.yellow, Color.black);
		env.init();
		env.writeOnStatusBar("ButtonServer", 14);
 
		// The knowledge base is initialized before executor4Thread is passed to activate.
		SituatedSysKb.init();
		new DeviceButtonServer(env.getOutputView(), 10000).activate( 
				SituatedSysKb.executor4Thread);
 	}
}
