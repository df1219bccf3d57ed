/*
 * Builds a node's AWT window and is also the output view its devices print on, answering for
 * IBasicEnvAwt, IOutputView and IOutputEnvView at once. init must run before use: it places the
 * device panel, output area and status bar in the frame's default BorderLayout and shows the
 * window. Components given to addPanel later go into the device panel, and messages are appended
 * to the output area one per line.
 */
package it.zenvetec.baseEnv.basicFrame;

import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.is.interfaces.IOutputView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The frame of a node: device panels on top, the output in the middle, a status bar below. The
 * frame is also the output view that its devices print on.
 */
public class EnvFrame extends Frame implements IBasicEnvAwt, IOutputEnvView {
protected Panel devicePanel = new Panel();
protected TextArea outputArea = new TextArea();
protected Label statusBar = new Label();

	public EnvFrame(String title, Color background, Color foreground){
		super(title);
		setBackground(background);
		setForeground(foreground);
	}

	@Override
	public void init(){
		add(devicePanel, BorderLayout.NORTH);
		add(outputArea, BorderLayout.CENTER);
		add(statusBar, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e){
				// Exits the whole JVM, so everything else running in the same process stops with
				// this window.
				System.exit(0);
			}
		});
		setSize(600, 400);
		setVisible(true);
	}

	@Override
	public IOutputView getOutputView(){
		return this;
	}

	@Override
	public IOutputEnvView getOutputEnvView(){
		return this;
	}

	@Override
	public IBasicEnvAwt getEnv(){
		return this;
	}

	@Override
	public void writeOnStatusBar(String text, int fontSize){
		statusBar.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, fontSize));
		statusBar.setText(text);
	}

	@Override
	public void addPanel(Component panel){
		devicePanel.add(panel);
		// validate lays the frame out again, so a panel added after the window is shown still
		// appears.
		validate();
	}

	@Override
	public void addOutput(String msg){
		outputArea.append(msg + "\n");
	}
}
