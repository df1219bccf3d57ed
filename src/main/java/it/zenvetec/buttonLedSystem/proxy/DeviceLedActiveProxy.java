/*
 * Implements an ILed whose operations are forwarded to a DeviceLedPassiveProxy. The constructor
 * activates the object on executor4Thread, and startWork then builds the passive proxy. Because
 * that proxy's constructor keeps retrying until it connects, ledProxy stays null until a
 * connection exists. While it is null, turnOn, turnOff and doSwitch do nothing. isOn,
 * getDefaultRep and getLedColor read ledProxy directly, so they need it to be set first.
 */
package it.zenvetec.buttonLedSystem.proxy;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.bls.lowLevel.interfaces.IDeviceLedImpl;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.system.SituatedActiveObject;
import it.zenvetec.system.SituatedSysKb;

public class DeviceLedActiveProxy extends SituatedActiveObject implements ILed {
protected String name      = "";
protected IDevLed.LedColor color   ;
protected String hostName = "";
protected int portNum     = 0;
/**
 * This field is assigned only in startWork.
 */
protected IDeviceLedImpl ledProxy ; 
	
	public DeviceLedActiveProxy(String name, IDevLed.LedColor  color, String hostName, int portNum, IOutputEnvView outEnvView ) throws Exception {
		super(outEnvView, name);
		this.name       = name;
		this.color      = color;
		this.hostName= hostName;
		this.portNum    = portNum;
		println("DeviceLedActiveProxy " + hostName+":"+portNum);
		activate(SituatedSysKb.executor4Thread);
	}
 
	@Override
	protected void doJob() throws Exception {
 		//no active behavior
 	}

	@Override
	protected void startWork() throws Exception {
 		// This call does not return until the client connection is open or the retry sleep is
 		// interrupted.
 		ledProxy = new DeviceLedPassiveProxy(name, color, hostName, portNum, outEnvView);
 	}

	@Override
	protected void endWork() throws Exception {	}
	
	@Override
	public void turnOn(){
		try{
		// Any exception from the forwarded call is caught and printed, and it does not reach the
		// caller.
		if( ledProxy != null) ledProxy.turnOn();
		}catch(Exception e){
			println("DeviceLedActiveProxy turnOn ERROR "+e.getMessage()  );  
		}    
	}
	@Override
	public void turnOff(){
		try{
		if( ledProxy != null) ledProxy.turnOff();
		}catch(Exception e){
			println("DeviceLedActiveProxy turnOff ERROR "+e.getMessage()  );  
		}    
	}
	@Override
	public void doSwitch(){
		try{
		if( ledProxy != null) ledProxy.doSwitch();
		}catch(Exception e){
			println("DeviceLedActiveProxy doSwitch ERROR "+e.getMessage()  );  
		}    
	}

	@Override
	public boolean isOn() {
 		return ledProxy.isOn();
	}

	@Override
	public String getDefaultRep() {
 		return ledProxy.getDefaultRep();
	}

	public IDevLed.LedColor getLedColor() {
  		return ledProxy.getLedColor();
	}
}
