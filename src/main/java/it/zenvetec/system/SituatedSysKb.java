package it.zenvetec.system;

import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SituatedSysKb {
/**
 * Prints on System.out; it has no frame, and is ready without init.
 */
public static final IOutputEnvView standardOutEnvView = new IOutputEnvView(){
	@Override
	public void addOutput(String msg){
		System.out.println(msg);
	}
	@Override
	public IBasicEnvAwt getEnv(){
		return null;
	}
};
public static int numberOfCores;
public static ExecutorService executor4Thread;

	/**
	 * Every start calls this before it activates anything. The pool grows as needed, since the
	 * servers' jobs block for as long as their clients stay.
	 */
	public static void init(){
		numberOfCores = Runtime.getRuntime().availableProcessors();
		executor4Thread = Executors.newCachedThreadPool();
	}
}
