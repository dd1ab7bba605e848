/*
 * Deletes a blocked contact after the user confirms in the delete dialog. It finds the contact by
 * the row position held in DeleteConfirmClickListener and removes that number from the blocked
 * table. It then shows a toast, reloads the list and closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.data.BlockedDatabase;
import app.model.BlockedContact;

public class ConfirmDeleteListener implements View.OnClickListener {
    public final DeleteConfirmClickListener deleteConfirmClickListener;
    public final Dialog dialog;

    public ConfirmDeleteListener(DeleteConfirmClickListener deleteConfirmClickListener, Dialog dialog) {
        this.deleteConfirmClickListener = deleteConfirmClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The position was captured when the row was drawn, so it has to still index the same
        // contact in blockedContacts.
        BlockedContact contact = deleteConfirmClickListener.owner.activity.blockedContacts.get(deleteConfirmClickListener.position);
        SQLiteDatabase db = deleteConfirmClickListener.owner.activity.databaseHelper.getReadableDatabase();
        // Rows are matched by phone number, not by a row id, so every stored row with that number
        // is removed. The number is bound as an argument, not joined into the SQL.
        db.delete(BlockedDatabase.TABLE_NAME, BlockedDatabase.COLUMN_PHONE + "=?", new String[]{contact.phoneNumber});
        Toast.makeText(deleteConfirmClickListener.owner.activity.getApplicationContext(),
                "successfully deleted!", Toast.LENGTH_LONG).show();
        // Reloading refreshes the shown list after the delete.
        deleteConfirmClickListener.owner.activity.loadBlockedContacts();
        dialog.dismiss();
    }
}
