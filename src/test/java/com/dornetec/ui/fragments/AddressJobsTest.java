/*
 * Exercises the address book screens, opened as CommonActivity indexes 18 (list), 20 (add form)
 * and 19 (edit form), all reading and writing the static GoodsData.addressList. setUp clears that
 * list because, being static, it would otherwise carry rows between tests. Each form is built from
 * the intent the list started and submitted with PersonalJobsTest.tap, and Screens.returnTo brings
 * the list back so it shows the changed data.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dornetec.models.db.dao.GoodsData;
import com.dornetec.models.pojo.PersonalAddress;
import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.CommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address book (CommonActivity 18, 19, 20) on the in-memory GoodsData.addressList. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        GoodsData.addressList.clear();
    }

    private static String title(CommonActivity a) {
        return ((TextView) a.findViewById(R.id.common_title)).getText().toString();
    }

    private static String field(CommonActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Settles first because the ListView creates its row views during layout; before that,
     * getChildAt can return null.
     */
    private static String shownName(ListView list, int row) throws Exception {
        Screens.settle();
        return ((TextView) list.getChildAt(row).findViewById(R.id.address_item_name)).getText().toString();
    }

    private static PersonalAddress address(String name) {
        PersonalAddress address = new PersonalAddress();
        // Every address built here shares phone, area and postcode; only the name and the street
        // derived from it differ, so 李四 gives 李四路1号.
        address.set(name, "13800138000", "重庆市渝中区", name + "路1号", "400010");
        return address;
    }

    @Test
    public void emptyBookOpensTheAddFormWhoseAddressIsListed() throws Exception {
        CommonActivity book = Screens.common(18, null);
        assertEquals("收货地址", title(book));
        assertEquals(0, ((ListView) book.findViewById(R.id.listview)).getCount());
        // add_btn must start CommonActivity with INDEX 20; the default of 0 passed to getIntExtra
        // would fail the check if the extra were missing.
        PersonalJobsTest.tap(book, R.id.add_btn);
        Intent add = Screens.nextStarted(book);
        assertEquals(20, add.getIntExtra("com.dornetec.INDEX", 0));

        // The started intent is passed on so the form sees the same extras the list sent.
        CommonActivity form = Screens.common(20, add);
        assertEquals("新增收货地址", title(form));
        ((EditText) form.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) form.findViewById(R.id.phone_edit)).setText("13800138000");
        ((EditText) form.findViewById(R.id.address_edit)).setText("解放碑1号");
        ((EditText) form.findViewById(R.id.postcode_edit)).setText("400010");
        PersonalJobsTest.tap(form, R.id.submit_btn);
        assertTrue(form.isFinishing());
        assertEquals(1, GoodsData.addressList.size());
        assertEquals("400010", GoodsData.addressList.get(0).getPostcode());

        // returnTo brings the book back to the front so its rows reflect the entry the form added.
        Screens.returnTo(book);
        ListView list = (ListView) book.findViewById(R.id.listview);
        assertEquals(1, list.getCount());
        // The row text includes a label before the value, so the expected string carries that
        // prefix.
        assertEquals("姓名：张三", shownName(list, 0));
        assertEquals("地址：解放碑1号", ((TextView) list.getChildAt(0).findViewById(R.id.address_item_addr)).getText().toString());
    }

    @Test
    public void rowsOpenTheEditFormOnTheirValuesAndTheTappedRowBecomesTheDefault() throws Exception {
        GoodsData.addressList.add(address("张三"));
        GoodsData.addressList.add(address("李四"));
        // Marks the first row as default so the test can watch the radio check move to another
        // row.
        GoodsData.addressList.get(0).setDefault(true);
        CommonActivity book = Screens.common(18, null);
        ListView list = (ListView) book.findViewById(R.id.listview);
        Screens.settle();
        assertEquals(2, list.getChildCount());
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.address_item_bt)).isChecked());

        // Tapping another row's radio button moves the default: the old row's flag and its button
        // are both cleared.
        list.getChildAt(1).findViewById(R.id.address_item_bt).performClick();
        Screens.settle();
        assertFalse(GoodsData.addressList.get(0).isDefault());
        assertTrue(GoodsData.addressList.get(1).isDefault());
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.address_item_bt)).isChecked());

        // performItemClick with position 1 taps the whole second row, which opens the edit form
        // with index 19.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent edit = Screens.nextStarted(book);
        assertEquals(19, edit.getIntExtra("com.dornetec.INDEX", 0));
        CommonActivity form = Screens.common(19, edit);
        assertEquals("编辑收货地址", title(form));
        assertEquals("李四", field(form, R.id.name_edit));
        assertEquals("重庆市渝中区", field(form, R.id.area_edit));
        assertEquals("李四路1号", field(form, R.id.address_edit));
        ((EditText) form.findViewById(R.id.name_edit)).setText("王五");
        PersonalJobsTest.tap(form, R.id.submit_btn);
        assertTrue(form.isFinishing());
        assertEquals("王五", GoodsData.addressList.get(1).getName());
        // The first entry is unchanged, showing the edit updated only the tapped row's entry in
        // place.
        assertEquals("张三", GoodsData.addressList.get(0).getName());
        Screens.returnTo(book);
        assertEquals("姓名：王五", shownName(list, 1));
    }
}
