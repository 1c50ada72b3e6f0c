/*
 * Holds one process-wide StateHolder behind a lazily created singleton.
 */
package app.state;

import androidx.activity.result.d_2;

final public class SharedAppState extends d_2 {

  public StateHolder state;

  //******************************SINGLETON OBJECT(START)******************************

  public static volatile SharedAppState instance;

  public SharedAppState() {
    super();
    // Each instance builds its own StateHolder.
    this.state = new StateHolder();
  }

  /**
   * Create thread safe singleton instance of class
   */
  public static SharedAppState getInstance() {
    // In this double-checked locking, the volatile field lets the unlocked first check see a fully
    // built instance, and the second check inside the lock stops two threads from each creating
    // one.
    if (instance == null) {
      synchronized (SharedAppState.class) {
        if (instance == null) {
          instance = new SharedAppState();
        }
      }
    }
    return instance;
  }


  //******************************SINGLETON OBJECT(END)******************************

}
