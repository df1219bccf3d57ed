package it.zenvetec.is.interfaces;

/**
 * An output view that also gives the frame GUI devices draw in (null for the standard output).
 */
public interface IOutputEnvView extends IOutputView {
	public IBasicEnvAwt getEnv();
}
