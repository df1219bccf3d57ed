/*
 * Implements an LED whose turnOn, turnOff and doSwitch each send "high", "low" or "switch" as a
 * line over a TCP client connection and then update the inherited local state. The constructor
 * creates the factory before calling connect(), which retries every 5 seconds until a connection
 * is made. A send failure is only printed, so the local state still changes.
 */
package it.zenvetec.buttonLedSystem.proxy;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.buttonLed.components.DeviceLedImpl;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;

public class DeviceLedPassiveProxy extends DeviceLedImpl {
protected String name      = "";
protected String hostName = "";
protected int portNum     = 0;
protected IConnInteraction conn = null; //protocol support 
protected String cmd         =""; 
protected FactoryProtocol factoryP;

	public DeviceLedPassiveProxy(String name, IDevLed.LedColor  ledColor,  
			String hostName, int portNum, IOutputEnvView outView) throws Exception {
		super(name, outView, ledColor );
		this.hostName= hostName;
		this.portNum    = portNum;
		// The factory must exist before connect(), which uses it on each attempt.
		factoryP = new FactoryProtocol(outView,"TCP","LedProxy");
		 connect();
	}

	protected void connect(){
		while( true){
			try{
				println("DeviceLedPassiveProxy attempt to connect to "+hostName+":"+portNum+" ... ");
				conn = factoryP.createClientProtocolSupport(hostName, portNum);
				println("DevLedPassiveProxy connected to "+hostName+":"+portNum);
			break;
			}catch(Exception e){
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e1) {
						// An interrupt ends the retries with conn still null; after that, commands
						// change only the local state.
						return;
					}
			}
 		}
	} 
	
	@Override
	public void turnOn(){
		forwardDispatch("high");
		super.turnOn();
	}
	
	@Override
	public void turnOff(){
		forwardDispatch("low");
		super.turnOff();
	}
 
	
	@Override
	public void doSwitch(){
		forwardDispatch("switch");
		super.doSwitch();
	}
	
	protected void forwardDispatch(String cmd) {
		try{
			// With no connection, the command is silently skipped.
			if( conn != null ) conn.sendALine(cmd);
  		}catch(Exception e){
			println("DeviceLedPassiveProxy ERROR "+ e.getMessage());
		}
	}
	
 
	@Override
	public boolean isOn() {
  		return super.isOn();
	}
}
