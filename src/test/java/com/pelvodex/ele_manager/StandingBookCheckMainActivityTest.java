/*
 * Opens StandingBookCheckMainActivity on elements parsed from Diagram_1.xml under
 * DIAGRAM_DESIGN_FILE/2001 in the served folder. Before each test, setUp sets every element's
 * state to 1 and stores the list in App.getInstance().saveElementData. openCheckCard starts the
 * activity with ElementState.check under "data". Tests click the buttons of rows built by the list
 * adapter, then check the element's state, the shared list and the number of rows left.
 */
package com.pelvodex.ele_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvodex.app.App;
import com.pelvodex.ele.fragmentHelper.StandingBookMainFragmentPresent;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;
import com.pelvodex.vqc.utils.ReadXMLHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ftpstandin.FtpStandIn;

/**
 * The ledger's check card (opened as StandingBookMangeActivity opens it: the card's elements in
 * App.saveElementData, the state in "data") passes an element on to approval or drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class StandingBookCheckMainActivityTest {

    private List<ElemntBase> elements;

    @Before
    public void setUp() {
        ReadXMLHelper xml = new ReadXMLHelper();
        String diagram = FtpStandIn.DEFAULT_DIR.resolve("root/DIAGRAM_DESIGN_FILE/2001/Diagram_1.xml").toAbsolutePath().toString();
        // Copied into a mutable ArrayList; that same object is what saveElementData holds, so the
        // tests can read elements by index after the card changes them.
        elements = new ArrayList<>(xml.formatElemt(xml.xStreamXml(diagram, RuntimeEnvironment.getApplication())));
        for (ElemntBase e : elements) {
            // Every element starts at state 1; passing moves it to 2 and rejecting leaves it at 1.
            e.setState(1);
        }
        App.getInstance().saveElementData = elements;
    }

    private StandingBookCheckMainActivity openCheckCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandingBookCheckMainActivity.class)
                .putExtra("data", ElemntBase.ElementState.check);
        return Robolectric.buildActivity(StandingBookCheckMainActivity.class, intent).setup().get();
    }

    /**
     * Asks the adapter for a fresh row with no recycled view, so the row's buttons and text come
     * from the adapter's current data.
     */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void passingMovesTheElementToApproval() {
        StandingBookCheckMainActivity card = openCheckCard();
        ListView list = card.findViewById(R.id.bookListView);
        assertEquals(2, list.getAdapter().getCount());
        ElemntBase breaker = elements.get(0);
        row(list, 0).findViewById(R.id.checkChangeButton).performClick();
        // Idling the main looper lets anything the click posted run before the state and row count
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, breaker.getState());
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(card.isFinishing());
        // Passing the last remaining row leaves the card empty, and the activity must then be
        // finishing.
        row(list, 0).findViewById(R.id.checkChangeButton).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void theCardsPropertiesReadBackIntoTheElement() {
        StandingBookCheckMainActivity card = openCheckCard();
        ListView list = card.findViewById(R.id.bookListView);
        String shown = ((TextView) row(list, 0).findViewById(R.id.bookDetail)).getText().toString();
        // 抄系数 on the ledger list reads the breaker's property list, as the card rebuilt it, back
        new StandingBookMainFragmentPresent().synchronousData(elements.get(0), "Diagram_1.xml", new ArrayList<>());
        assertEquals(shown, ((TextView) row(list, 0).findViewById(R.id.bookDetail)).getText().toString());
    }

    @Test
    public void rejectingDropsTheElementFromTheCard() {
        StandingBookCheckMainActivity card = openCheckCard();
        ListView list = card.findViewById(R.id.bookListView);
        ElemntBase breaker = elements.get(0);
        // Rejecting keeps the state at 1 but must remove the element from saveElementData and from
        // the card's rows, leaving one.
        row(list, 0).findViewById(R.id.checkCancleButton).performClick();
        assertEquals(1, breaker.getState());
        assertFalse(App.getInstance().saveElementData.contains(breaker));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void theCardShowsTheModelTheDiagramGives() {
        ListView list = openCheckCard().findViewById(R.id.bookListView);
        String shown = ((TextView) row(list, 0).findViewById(R.id.bookDetail)).getText().toString();
        // The first row must include the model line from the diagram, with its trailing newline.
        assertTrue(shown, shown.contains("设备型号:VS1-12\n"));
    }
}
