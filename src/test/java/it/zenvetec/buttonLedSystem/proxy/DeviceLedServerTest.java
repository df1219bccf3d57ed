/*
 * Tests the led server through each way of driving it: a passive proxy that commands it and
 * mirrors its state, an active proxy that drops commands until it connects, a raw client sending
 * an unknown line, and a click on the BLSRemoteLed frame. Each test starts a server in its own
 * frame and waits for the effects that cross TCP. All the tests share the static executor and the
 * server's port.
 */
package it.zenvetec.buttonLedSystem.proxy;

import static it.zenvetec.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.buttonLedSystem.proxy.example.BLSRemoteLed;
import it.zenvetec.system.SituatedSysKb;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;

public class DeviceLedServerTest {

	/**
	 * Needs SituatedSysKb.init to have run, since it activates the server on the shared executor.
	 */
	protected DeviceLedServer startServer(){
		EnvFrame env = new EnvFrame("DevLedServer", Color.cyan, Color.black);
		env.init();
		DeviceLedServer server = new DeviceLedServer(env.getOutputEnvView());
		server.activate(SituatedSysKb.executor4Thread);
		return server;
	}

	@Test
	public void thePassiveProxyCommandsTheServersLed() throws Exception {
		DeviceLedServer server = startServer();
		DeviceLedPassiveProxy proxy = new DeviceLedPassiveProxy("ledGreen", IDevLed.LedColor.GREEN,
				"localhost", DeviceLedServer.portNum, SituatedSysKb.standardOutEnvView);
		proxy.turnOn();
		waitUntil(() -> server.ledGreen.isOn());
		assertTrue(proxy.isOn());
		proxy.turnOff();
		waitUntil(() -> !server.ledGreen.isOn());
		assertFalse(proxy.isOn());
		proxy.doSwitch();
		waitUntil(() -> server.ledGreen.isOn());
		assertTrue(proxy.isOn());
	}

	@Test
	public void theActiveProxyDropsCommandsUntilConnectedThenForwardsThem() throws Exception {
		SituatedSysKb.init();
		DeviceLedActiveProxy proxy = new DeviceLedActiveProxy("ledGreen", IDevLed.LedColor.GREEN,
				"localhost", DeviceLedServer.portNum, SituatedSysKb.standardOutEnvView);
		// Sent before any server listens, so the proxy must drop it; the assertFalse below checks
		// this.
		proxy.turnOn();
		DeviceLedServer server = startServer();
		// ledProxy becomes non-null once the active proxy has connected.
		waitUntil(() -> proxy.ledProxy != null);
		assertFalse(server.ledGreen.isOn());
		proxy.turnOn();
		waitUntil(() -> server.ledGreen.isOn());
		assertEquals("ledGreen on=true", proxy.getDefaultRep());
	}

	@Test
	public void anUnknownLineChangesNothingAndTheClosingOfTheClientEndsTheJob() throws Exception {
		DeviceLedServer server = startServer();
		Socket client = null;
		while( client == null ){
			try{
				client = new Socket("localhost", DeviceLedServer.portNum);
			}catch(IOException e){
				Thread.sleep(100);
			}
		}
		client.getOutputStream().write("hello\n".getBytes());
		client.close();
		ThreadPoolExecutor executor = (ThreadPoolExecutor) SituatedSysKb.executor4Thread;
		// With the client closed, the server's job must end, leaving no task running in the shared
		// pool.
		waitUntil(() -> executor.getActiveCount() == 0);
		assertFalse(server.ledGreen.isOn());
	}

	@Test
	public void aClickOnBLSRemoteLedSwitchesTheServersLed() throws Exception {
		DeviceLedServer server = startServer();
		EnvFrame env = new EnvFrame("BLSRemoteLed", Color.yellow, Color.black);
		env.init();
		new BLSRemoteLed(env.getOutputEnvView());
		// Relies on init adding the device panel first, and on the first panel added by
		// BLSRemoteLed starting with its switch button.
		Container devicePanel = (Container) env.getComponent(0);
		Button switchButton = (Button) ((Container) devicePanel.getComponent(0)).getComponent(0);
		// dispatchEvent hands the action to the button's listeners, just as a click would.
		switchButton.dispatchEvent(new ActionEvent(switchButton, ActionEvent.ACTION_PERFORMED, "switch"));
		waitUntil(() -> server.ledGreen.isOn());
	}
}
