/*
 * Logs one fixed message when the Boolean task handed to a succeeded and another when it did not;
 * the Boolean value itself is never read.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import c3.d_2;
import c3.i_2;

import j9.a_2;

public final class RemoteConfigListener implements d_2<Boolean> {
    @Override
    public void a(i_2<Boolean> remoteConfigTask) {
        if(remoteConfigTask.n()) {
            a_2.a("Remote config params updated: ");
        } else {
            a_2.a("Remote config param update error");
        }
    }
}
