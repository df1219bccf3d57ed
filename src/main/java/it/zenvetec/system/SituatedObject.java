package it.zenvetec.system;

import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.is.interfaces.IOutputView;

/**
 * A named part of the system and the view it prints on; outEnvView is that same view when it is
 * an IOutputEnvView, else null.
 */
public class SituatedObject {
protected String name;
protected IOutputView outView;
protected IOutputEnvView outEnvView;

	public SituatedObject(IOutputView outView, String name){
		this.name = name;
		this.outView = outView;
		if( outView instanceof IOutputEnvView ) outEnvView = (IOutputEnvView) outView;
	}

	public void println(String msg){
		outView.addOutput(msg);
	}
}
