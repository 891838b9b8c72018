package com.cyratec.countrypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cyratec.countrypicker.databinding.CellDialogFilteringBinding;
import com.cyratec.countrypicker.adapter.adapter_DialogFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The picker's two jobs, with DialogCountryJ shown in an activity and its real rows clicked. */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {
    private final List<Object> results = new ArrayList<>();

    private static DialogCountryJ show(DialogCountryJ dialog) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static CellDialogFilteringBinding row(DialogCountryJ dialog, int position) {
        RecyclerView rv = dialog.getDialog().findViewById(R.id.dialog_filter_rv);
        return ((adapter_DialogFilter.ItemViewHolder) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Waits for the list's background diff to leave the given number of rows, and lays them out. */
    private static void rows(DialogCountryJ dialog, int count) throws InterruptedException {
        for (int i = 0; i < 200 && dialog.adapter_rv.getItemCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, dialog.adapter_rv.getItemCount());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pick one: the info icon (CountryClickListener) picks nothing; a row click (DispatchClickListener type 1) reports its country and closes. */
    @Test
    public void pickOneCountry() {
        DialogCountryJ dialog = show(new DialogCountryJ(results::add));
        CellDialogFilteringBinding first = row(dialog, 0);
        assertEquals(View.GONE, first.cellDialogFilterCb.getVisibility());

        click(first.cellDialogFilterInfo);
        assertTrue(results.isEmpty());
        assertTrue(dialog.isAdded());

        click(first.getRoot());
        Country picked = dialog.adapter_rv.getCurrentList().get(0);
        assertEquals(Arrays.asList(picked), results);
        assertEquals(picked.getName(), first.cellDialogFilteringName.getText().toString());
        assertFalse(dialog.isAdded());
    }

    /** Search: typing narrows the rows to the countries whose name or code matches; a pick from them is reported. */
    @Test
    public void searchNarrowsTheRows() throws Exception {
        DialogCountryJ dialog = show(new DialogCountryJ(results::add));
        EditText search = dialog.getDialog().findViewById(R.id.dialog_filter_search);
        search.setText("zzzz");
        rows(dialog, 0);
        search.setText("Pak");
        rows(dialog, 1);
        click(row(dialog, 0).getRoot());
        assertEquals("PK", ((Country) results.get(0)).getSname());
    }

    /** Pick several: submit with a count at the inclusive max reports the checked countries and closes. */
    @Test
    public void pickSeveralCountries() {
        DialogCountryJ dialog = show(new DialogCountryJ(results::add, 1, 2, "Pick one or two"));
        click(row(dialog, 0).cellDialogFilterCb);
        click(row(dialog, 2).cellDialogFilterCb);

        click(dialog.getDialog().findViewById(R.id.dialog_filter_submit));
        List<Country> list = dialog.adapter_rv.getCurrentList();
        assertEquals(Arrays.asList(Arrays.asList(list.get(0), list.get(2))), results);
        assertFalse(dialog.isAdded());
    }

    /**
     * Multi-selection: a row click picks nothing; a submit below min, and again (the flag was
     * reset) above max, shows the message and keeps the dialog.
     */
    @Test
    public void submitOutsideBoundsShowsMessage() {
        DialogCountryJ dialog = show(new DialogCountryJ(results::add, 1, 2, "Pick one or two"));
        View submit = dialog.getDialog().findViewById(R.id.dialog_filter_submit);
        click(row(dialog, 0).getRoot());
        assertTrue(dialog.isAdded());

        click(submit);
        assertEquals("Pick one or two", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, dialog.vm.getMultiSelectionSubmit().getValue());

        for (int i = 0; i < 3; i++) click(row(dialog, i).cellDialogFilterCb);
        click(submit);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(results.isEmpty());
        assertTrue(dialog.isAdded());
    }
}
