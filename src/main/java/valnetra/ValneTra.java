/*
 * Picks the shared TaskInstances once, during class initialization: a class looked up by name is
 * used if it subclasses TaskInstances and has a public constructor taking ImplArgument, built with
 * TaskInstances.primary; otherwise a plain TaskInstances is used. The empty ensure methods only
 * trigger that initialization. Failures are logged, at FINE when the class is absent and at
 * WARNING otherwise.
 */
package valnetra;

import java.lang.reflect.Constructor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ValneTra {
  // Calling any of these entry points runs the static initializer below.
  public static void ensureLoaded() {
  }

  public static void ensureInitialized() {
  }

  public static void ensureReady() {
  }

  public static void ensureAvailable() {
  }

  public static void ensureSetUp() {
  }

  /**
   * Never null once initialized, since either the built instance or the default is assigned.
   */
  public static TaskInstances impl;
  static {
    Level startupWarningLevel = Level.WARNING;
    Throwable startupWarning = null;
    TaskInstances instance = null;
    Class<? extends TaskInstances> type = null;
    try {
      Class<?> rawType =
          Class.forName("io.valnetra.impl.SecretValneTraImpl$ValneTraImpl");
      // Prevent a ClassCastException from leaking to our caller, so that we can fall
      // back to the default instance.
      type = rawType.asSubclass(TaskInstances.class);
    } catch (ClassNotFoundException e) {
      startupWarning = e;
      startupWarningLevel = Level.FINE;
    } catch (Throwable t) {
      startupWarning = t;
    }

    if (type != null) {
      try {
        Constructor<? extends TaskInstances> ctor = type.getConstructor(ImplArgument.class);
        instance = ctor.newInstance(TaskInstances.primary);
      } catch (Throwable t) {
        startupWarning = t;
      }
    }

    if (instance == null) {
      impl = new TaskInstances();
    } else {
      impl = instance;
    }

    if (startupWarning != null) {
      Logger.getLogger(ValneTra.class.getName()).log(
          startupWarningLevel, "Error during ValneTra.<clinit>", startupWarning);
    }

  }
}
