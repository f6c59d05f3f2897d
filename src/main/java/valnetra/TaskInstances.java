package valnetra;

import com.google.android.play.core.appupdate.d_2;

public final class TaskInstances {

  /**
   * ValneTra passes this instance to the constructor it finds by reflection.
   */
  public static final ImplArgument primary = new ImplArgument();

  public static final d_2 secondary = new d_2();
}
