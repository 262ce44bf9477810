package br.com.gartatra.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.a.a.a.b.ratio.AspectRatioCalculator;

/** Views built from a JSON description: properties, click actions and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewCreatorTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> actions = new ArrayList<>();
    private final ViewCreator creator = new ViewCreator.Builder().build();

    private View create(String json) {
        return creator.createView(context, json, actions::add);
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    @Test
    public void buttonInGroupGetsItsPropertiesAndItsClickSendsTheAction() {
        View root = create("{\"type\":\"elementGroup\",\"properties\":["
                + "{\"name\":\"orientation\",\"value\":\"vertical\"},{\"name\":\"padding\",\"value\":\"4\"}],"
                + "\"children\":[{\"type\":\"button\",\"properties\":["
                + "{\"name\":\"id\",\"value\":\"buy\"},{\"name\":\"text\",\"value\":\"Comprar\"},"
                + "{\"name\":\"margin\",\"value\":\"1,2,3,4\"},{\"name\":\"backgroundColor\",\"value\":\"#FF0000\"},"
                + "{\"name\":\"action\",\"value\":\"open:store\"}]}]}");

        LinearLayout group = (LinearLayout) root;
        assertEquals(LinearLayout.VERTICAL, group.getOrientation());
        assertEquals(dp(4), group.getPaddingTop());
        Button button = (Button) group.getChildAt(0);
        assertEquals("buy".hashCode(), button.getId());
        assertEquals("Comprar", button.getText().toString());
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        assertEquals(dp(1), margins.leftMargin);
        assertEquals(dp(2), margins.topMargin);
        assertEquals(dp(3), margins.rightMargin);
        assertEquals(dp(4), margins.bottomMargin);
        assertEquals(Color.RED, ((ColorDrawable) button.getBackground()).getColor());

        button.performClick();
        assertEquals(List.of("open:store"), actions);
    }

    @Test
    public void textGetsColourSizeAndStyleAndFrameChildGetsGravity() {
        View root = create("{\"type\":\"frame\",\"children\":["
                + "{\"type\":\"elementGroup\",\"properties\":[{\"name\":\"gravity\",\"value\":\"bottom\"}],"
                + "\"children\":[{\"type\":\"text\",\"properties\":[{\"name\":\"text\",\"value\":\"Oi\"},"
                + "{\"name\":\"textColor\",\"value\":\"#00FF00\"},{\"name\":\"textSize\",\"value\":\"18\"},"
                + "{\"name\":\"textStyle\",\"value\":\"bold\"}]}]}]}");

        LinearLayout group = (LinearLayout) ((FrameLayout) root).getChildAt(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) group.getLayoutParams()).gravity);
        TextView text = (TextView) group.getChildAt(0);
        assertEquals("Oi", text.getText().toString());
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        assertTrue(text.getTypeface().getStyle() == android.graphics.Typeface.BOLD || text.getPaint().isFakeBoldText());
    }

    @Test
    public void elementListShowsItsChildrenAsItems() {
        ListView list = (ListView) create("{\"type\":\"elementList\",\"properties\":["
                + "{\"name\":\"selectorColor\",\"value\":\"#0000FF\"}],"
                + "\"children\":[{\"type\":\"text\",\"properties\":[{\"name\":\"text\",\"value\":\"a\"}]},"
                + "{\"type\":\"separator\",\"properties\":[{\"name\":\"height\",\"value\":\"1\"}]}]}");

        assertEquals(2, list.getAdapter().getCount());
        assertEquals(Color.BLUE, ((ColorDrawable) list.getSelector()).getColor());
        FrameLayout item = (FrameLayout) list.getAdapter().getView(0, null, list);
        assertEquals("a", ((TextView) item.getChildAt(0)).getText().toString());
    }

    @Test
    public void registeredTypeReplacesTheDefaultOne() {
        ViewCreator custom = new ViewCreator.Builder().register("gradient",
                new br.com.talrolor.dynamic.view.component.DynamicViewBuilder()).build();
        View view = custom.createView(context, "{\"type\":\"gradient\",\"properties\":["
                + "{\"name\":\"colors\",\"type\":\"colors\",\"value\":\"255.0.0.255, 0.0.0.0\"},"
                + "{\"name\":\"height\",\"value\":\"10\"}]}", null);
        assertEquals(dp(10), view.getLayoutParams().height);
        assertTrue(view.getBackground() instanceof android.graphics.drawable.GradientDrawable);
    }

    @Test
    public void unknownTypeFailsTheWholeView() {
        try {
            create("{\"type\":\"elementGroup\",\"children\":[{\"type\":\"carousel\"}]}");
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("carousel"));
        }
    }

    @Test(expected = UnsupportedOperationException.class)
    public void leafComponentRefusesChildren() {
        create("{\"type\":\"button\",\"children\":[]}");
    }

    @Test(expected = IllegalArgumentException.class)
    public void marginNeedsOneOrFourNumbers() {
        create("{\"type\":\"elementGroup\",\"children\":[{\"type\":\"text\",\"properties\":["
                + "{\"name\":\"margin\",\"value\":\"1,2\"}]}]}");
    }

    @Test(expected = IllegalArgumentException.class)
    public void badColourIsRefused() {
        create("{\"type\":\"separator\",\"properties\":[{\"name\":\"backgroundColor\",\"value\":\"red-ish\"}]}");
    }

    @Test(expected = IllegalArgumentException.class)
    public void gravityOutsideAFrameIsRefused() {
        create("{\"type\":\"elementGroup\",\"properties\":[{\"name\":\"gravity\",\"value\":\"center\"}]}");
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownOrientationIsRefused() {
        create("{\"type\":\"elementGroup\",\"properties\":[{\"name\":\"orientation\",\"value\":\"diagonal\"}]}");
    }

    @Test(expected = IllegalArgumentException.class)
    public void gradientColoursNeedFourParts() {
        new ViewCreator.Builder().register("gradient", new br.com.talrolor.dynamic.view.component.DynamicViewBuilder())
                .build().createView(context, "{\"type\":\"gradient\",\"properties\":["
                        + "{\"name\":\"colors\",\"type\":\"colors\",\"value\":\"255.0.0\"}]}", null);
    }

    @Test
    public void aspectRatioNeedsTwoNumbersAndScalesTheHeight() {
        AspectRatioCalculator calculator = new AspectRatioCalculator();
        assertTrue(calculator.isValidRatio("16:9"));
        assertFalse(calculator.isValidRatio("16x9"));
        assertFalse(calculator.isValidRatio("a:9"));
        assertEquals(180, calculator.computeHeight("16:9", 320));
    }
}
