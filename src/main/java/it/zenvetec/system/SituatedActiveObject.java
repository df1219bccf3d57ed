package it.zenvetec.system;

import it.zenvetec.is.interfaces.IOutputView;

import java.util.concurrent.ExecutorService;

public abstract class SituatedActiveObject extends SituatedObject {

	public SituatedActiveObject(IOutputView outView, String name){
		super(outView, name);
	}

	protected abstract void startWork() throws Exception;
	protected abstract void doJob() throws Exception;
	protected abstract void endWork() throws Exception;

	/**
	 * Runs startWork, doJob and endWork in one task of the executor; what they throw is printed.
	 */
	public void activate(ExecutorService executor){
		executor.execute(() -> {
			try{
				startWork();
				doJob();
				endWork();
			}catch(Exception e){
				println(getClass().getSimpleName() + " ERROR " + e);
			}
		});
	}
}
