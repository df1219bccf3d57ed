/*
 * A node's window: init sets it up, and it hosts device panels, a status bar and output views.
 */
package it.zenvetec.is.interfaces;

import java.awt.Component;

public interface IBasicEnvAwt {
	public void init();
	public IOutputView getOutputView();
	public IOutputEnvView getOutputEnvView();
	public void writeOnStatusBar(String text, int fontSize);
	public void addPanel(Component panel);
}
