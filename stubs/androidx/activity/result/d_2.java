// Stand-in for an AndroidX activity-result base class (no state of its own).
package androidx.activity.result;

public class d_2 {
}
