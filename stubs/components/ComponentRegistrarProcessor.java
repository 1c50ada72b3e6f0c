// Stand-in for the Firebase component registrar processor.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List process(ComponentRegistrar registrar);
}
