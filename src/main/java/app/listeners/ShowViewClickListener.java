/*
 * Shows the main screen's bottom dialog, held in a static MainActivity field that must be assigned
 * before any click.
 */
package app.listeners;

import android.view.View;

import scan.to.pdf.scanner.app.free.document.converter.ui.MainActivity;

public final class ShowViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MainActivity.bottomDialog.setVisibility(View.VISIBLE);
    }
}
