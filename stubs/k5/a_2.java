// Stand-in for the instance-id service interface (absent here).
package k5;

import c3.i_2;

public interface a_2 {
    i_2<String> b();
}
