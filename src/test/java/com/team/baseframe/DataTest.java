/*
 * Checks two data helpers: the system-parameter store, which keeps one value per user id and
 * parameter name, and the code table bm_SdjsCity, which is walked by a path of keys. Calling the
 * store's database onUpgrade directly is expected to discard stored values and still allow new
 * saves afterwards.
 */
package com.team.baseframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysavio.yiqutong.AppTestSupport;
import com.team.baseframe.model.MyhzBm;
import com.team.baseframe.model.RC;
import com.team.baseframe.utils.data.db.SystemHelper;
import com.team.baseframe.utils.data.db.SystemService;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DataTest extends AppTestSupport {

    @Test
    public void systemParamsAreKeptPerUserAndParam() {
        SystemService.saveSystemParam(app(), 1, "theme", "dark");
        assertEquals("dark", SystemService.getSystemParamValue(app(), 1, "theme"));
        // Saving again for user 1 under the same name replaces the value. Saving for user 2 must
        // leave user 1's value as it was.
        SystemService.saveSystemParam(app(), 1, "theme", "light");
        assertEquals("light", SystemService.getSystemParamValue(app(), 1, "theme"));
        SystemService.saveSystemParam(app(), 2, "theme", "blue");
        assertEquals("light", SystemService.getSystemParamValue(app(), 1, "theme"));
        assertEquals("blue", SystemService.getSystemParamValue(app(), 2, "theme"));
        // A parameter that was never saved reads back as null.
        assertNull(SystemService.getSystemParamValue(app(), 1, "unknown"));

        SystemHelper helper = new SystemHelper(app());
        // Going from version 1 to 2 is expected to drop the saved parameters, as the null right
        // after asserts.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        assertNull(SystemService.getSystemParamValue(app(), 1, "theme"));
        SystemService.saveSystemParam(app(), 1, "theme", "dark");
        assertEquals("dark", SystemService.getSystemParamValue(app(), 1, "theme"));
    }

    /**
     * Keeps only the names of a level's items, in their order, so a whole level compares as one
     * string such as [成都市, 绵阳市].
     */
    private static List<String> names(List<MyhzBm> table) {
        List<String> names = new ArrayList<String>();
        for (MyhzBm item : table) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void cityTableIsWalkedByKeyPath() {
        // A null path gives the top level, and each further key steps one level down. So {1} lists
        // the children of 四川省, and {1, 1} lists those of 成都市.
        assertEquals("[四川省]", names(RC.getBmTable(RC.bm_SdjsCity, null)).toString());
        assertEquals("[成都市, 绵阳市]", names(RC.getBmTable(RC.bm_SdjsCity, new int[] { 1 })).toString());
        assertEquals("[高新区, 成华区, 天府新区]", names(RC.getBmTable(RC.bm_SdjsCity, new int[] { 1, 1 })).toString());
        // getBmValue names the item the whole path ends at. Here {1, 1, 2} is the second entry of
        // the {1, 1} list, 成华区.
        assertEquals("绵阳三区", RC.getBmValue(RC.bm_SdjsCity, new int[] { 1, 2, 3 }));
        assertEquals("成华区", RC.getBmValue(RC.bm_SdjsCity, new int[] { 1, 1, 2 }));
        assertEquals("四川省", RC.getBmValue(RC.bm_SdjsCity, new int[] { 1 }));

        // A key with no matching child, at any depth, gives an empty list rather than null or an
        // exception.
        assertTrue(RC.getBmTable(RC.bm_SdjsCity, new int[] { 9 }).isEmpty());
        assertTrue(RC.getBmTable(RC.bm_SdjsCity, new int[] { 1, 9 }).isEmpty());
        assertTrue(RC.getBmTable(RC.bm_SdjsCity, new int[] { 1, 1, 9 }).isEmpty());
        // getBmValue answers the two misses differently: an unknown last key gives an empty
        // string, and an empty path gives null.
        assertEquals("", RC.getBmValue(RC.bm_SdjsCity, new int[] { 1, 1, 3 }));
        assertNull(RC.getBmValue(RC.bm_SdjsCity, new int[0]));
    }
}
