/*
 * The java.util.Observer type that the system's observers implement.
 */
package it.zenvetec.is.interfaces;

import java.util.Observer;

public interface IObserver extends Observer {
}
