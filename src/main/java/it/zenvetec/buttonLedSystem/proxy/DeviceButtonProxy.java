/*
 * Implements a client-side button that keeps the local mock button's state and also sends each
 * change as a text line, "high" or "low", over TCP to a remote button server. The constructor
 * stores the port and then calls connect(). connect() reads the host from config.properties and
 * retries without pause until the client connection is open. Only after that does the constructor
 * return, so high() and low() always find a connection unless creating it threw every time. main
 * runs six high/low cycles 800 ms apart.
 */
package it.zenvetec.buttonLedSystem.proxy;

import it.zenvetec.buttonLed.components.ButtonMock;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;
import it.zenvetec.system.SituatedSysKb;

import java.io.FileInputStream;
import java.util.Properties;

public class DeviceButtonProxy extends ButtonMock{
protected String name = "";
protected String hostAddr = "";
protected int portNum = 0;
protected IConnInteraction conn; //protocol support


protected String cmd          = ""; 

	/**
	 * portNum must be assigned before connect(), which passes it to createClientProtocolSupport.
	 */
	public DeviceButtonProxy(String name,   int portNum) throws Exception {
		super(name, SituatedSysKb.standardOutEnvView );
		this.portNum   = portNum;
		connect();
	}
	
	protected void setTheHost(){
		try(FileInputStream in = new FileInputStream("config.properties")){
			Properties myProperties = new Properties();
			myProperties.load(in);
			// A missing key makes hostAddr null; a missing or unreadable file leaves it as the
			// empty string.
			hostAddr = myProperties.getProperty("remoteHostaddress");
			println("DeviceButtonProxy STARTING with remoteHostaddress= "+hostAddr  );
		}catch(Exception e){
			println("property ERROR "+ e.getMessage());
		} 
	} 
	protected void connect(){
		setTheHost();
		while( true){
			try{
				println("DevButtonProxy connecting to port 8055 ... ");
				FactoryProtocol factoryP = new FactoryProtocol(outView,"TCP","btnPxy");
				conn = factoryP.createClientProtocolSupport(hostAddr,portNum);
				println("DevButtonProxy connected");
				break;
			}catch(Exception e){
				println("DevButtonProxy ERROR "+ e.getMessage());
			}
		}
	} 
	
 	@Override
	public void high(){
		try{
			println("DevButtonProxy high");
			cmd = "high";
			// The line is sent before the local state changes, so a send failure skips
			// super.high() as well.
			if( conn != null ) conn.sendALine(cmd);
			super.high( );
		}catch(Exception e){
			println("DevButtonProxy ERROR "+ e.getMessage());
		}   
	}
	
	@Override
	public void low(){
		try{
			println("DevButtonProxy low");
			cmd = "low";
			if( conn != null ) conn.sendALine(cmd);
			super.low();
		}catch(Exception e){
			println("DevButtonProxy ERROR "+ e.getMessage());
		}    
	}
	
	public static void main(String []args) throws Exception{
		DeviceButtonProxy buttonProxy = new DeviceButtonProxy("btnPxy",   DeviceButtonServer.portNum);
		Thread.sleep(2000);
 		for(int i=1; i<=6; i++){
			Thread.sleep(800);
			buttonProxy.high();
			Thread.sleep(800);
			buttonProxy.low();
		}
 		System.out.println("BYE");
	}
	
}
