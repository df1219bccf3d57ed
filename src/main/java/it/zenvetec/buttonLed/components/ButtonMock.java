package it.zenvetec.buttonLed.components;

import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.is.interfaces.IObserver;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.system.SituatedObject;

import java.util.List;
import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A button with no device: high() presses it, low() releases it, and each observer is told
 * "high" or "low".
 */
public class ButtonMock extends SituatedObject implements IButton {
protected volatile boolean pressed = false;
protected List<IObserver> observers = new CopyOnWriteArrayList<IObserver>();

	public ButtonMock(String name, IOutputEnvView outEnvView){
		super(outEnvView, name);
	}

	@Override
	public void high(){
		setInput(true, "high");
	}

	@Override
	public void low(){
		setInput(false, "low");
	}

	protected void setInput(boolean pressed, String input){
		this.pressed = pressed;
		println(getDefaultRep());
		for( IObserver obs : observers ) obs.update(null, input);
	}

	/**
	 * Follows an observed input as the button server reads a line: "high" is high, anything
	 * else low.
	 */
	@Override
	public void update(Observable o, Object arg){
		if( "high".equals(arg) ) high();
		else low();
	}

	@Override
	public int getInput(){
		return pressed ? 1 : 0;
	}

	@Override
	public boolean isPressed(){
		return pressed;
	}

	@Override
	public void addObserver(IObserver obs){
		observers.add(obs);
	}

	@Override
	public String getDefaultRep(){
		return name + " pressed=" + pressed;
	}
}
