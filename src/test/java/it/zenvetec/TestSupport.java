package it.zenvetec;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

public class TestSupport {
	/**
	 * What crosses a TCP line shows on the other side a little later: waits up to 15 s for it.
	 */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for( int i = 0; i < 300 && !condition.getAsBoolean(); i++ ) Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}
}
