/*
 * Checks a remote press end to end. A DeviceButtonProxy pressing on the button server's port must
 * reach the button of the BLSRemoteButton system. The led must stay off while the press is held
 * and switch on only once low ends it.
 */
package it.zenvetec.buttonLedSystem;

import static it.zenvetec.TestSupport.waitUntil;
import static org.junit.Assert.assertFalse;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.buttonLedSystem.proxy.DeviceButtonProxy;
import it.zenvetec.buttonLedSystem.proxy.DeviceButtonServer;
import it.zenvetec.buttonLedSystem.proxy.example.BLSRemoteButton;

import java.awt.Color;

import org.junit.Test;

public class BLSRemoteButtonTest {

	@Test
	public void aRemotePressSwitchesTheLedWhenItEnds() throws Exception {
		EnvFrame env = new EnvFrame("BLSRemoteButton", Color.green, Color.black);
		env.init();
		BLSRemoteButton system = new BLSRemoteButton(env.getOutputEnvView());
		DeviceButtonProxy proxy = new DeviceButtonProxy("btnPxy", DeviceButtonServer.portNum);
		proxy.high();
		waitUntil(() -> system.concreteButton.isPressed());
		assertFalse(system.concreteLed.isOn());
		proxy.low();
		waitUntil(() -> system.concreteLed.isOn());
	}
}
