/*
 * Checks, with a plain Application, resources that the code reaches only by number, by reflection
 * or by class name, so a build that renumbers or drops them fails here. It compares numeric
 * drawable ids with R.drawable. It inflates each graph in R.navigation using placeholder
 * navigators. It also walks the two function-menu assets, asking the package manager for each
 * className.
 */
package com.pelvodex.ele_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * The resources the code reaches without a name: drawable ids written as numbers, navigation graphs
 * (xml resources named through R.navigation) and the function menus that open activities by class name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesBaselineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void vqcGridIconsKeepTheIdsWrittenInTheCode() {
        // ChildVQCHomeFramgent's img[] for 线路调试, 站线调试, 更多, 选择设备
        String[] img = {"2131231002", "2131231003", "2131231004", "2131230998"};
        // Each numeric string must equal the generated id at the same index; getDrawable then
        // confirms the id still resolves to a drawable.
        int[] expected = {R.drawable.img_7, R.drawable.img_8, R.drawable.img_9, R.drawable.img_1};
        for (int i = 0; i < img.length; i++) {
            assertEquals(expected[i], Integer.parseInt(img[i]));
            assertNotNull(context.getDrawable(Integer.parseInt(img[i])));
        }
    }

    @Test
    public void navigationGraphInflatesWithStartAndActions() throws Exception {
        NavigatorProvider provider = new NavigatorProvider();
        // NavInflater needs a navigator for each destination type the xml uses. The graph
        // navigator handles nested graphs, and the fragment and dialog stubs only create bare
        // NavDestinations, so no fragment class is loaded.
        provider.addNavigator(new NavGraphNavigator(provider));
        for (String name : new String[]{"fragment", "dialog"}) {
            provider.addNavigator(name, new Navigator<NavDestination>() {
                @Override
                public NavDestination createDestination() {
                    return new NavDestination(name);
                }
            });
        }

        NavInflater inflater = new NavInflater(context, provider);
        // Each public static field of R.navigation holds one graph id, read with getInt(null).
        // Every graph is inflated and must contain its own start destination.
        for (Field field : R.navigation.class.getFields()) {
            NavGraph each = inflater.inflate(field.getInt(null));
            assertNotNull(field.getName(), each.findNode(each.getStartDestinationId()));
        }

        NavGraph graph = inflater.inflate(R.navigation.nav_smart_pay_home);
        assertEquals(R.id.smartInformationFragment, graph.getStartDestinationId());
        // The action is looked up on the informationGatewayDeviceFragment node and must lead to
        // gatewayDeviceDetailFragment.
        NavDestination total = graph.findNode(R.id.informationGatewayDeviceFragment);
        assertEquals(R.id.gatewayDeviceDetailFragment,
                total.getAction(R.id.action_informationFragment_to_gatewayDeviceDetailFragment).getDestinationId());
    }

    @Test
    public void everyFunctionMenuEntryOpensADeclaredActivity() throws Exception {
        int entries = 0;
        for (JsonElement group : readAsset("applicationmenu.json").getAsJsonArray()) {
            for (JsonElement app : group.getAsJsonObject().getAsJsonArray("applications")) {
                assertDeclared(app.getAsJsonObject().get("className").getAsString());
                entries++;
            }
        }
        for (JsonElement app : readAsset("KPaymentFunctionList.json").getAsJsonArray()) {
            assertDeclared(app.getAsJsonObject().get("className").getAsString());
            entries++;
        }
        // Guards against empty assets, where both loops would pass without checking a single
        // entry.
        assertTrue(entries > 0);
    }

    private void assertDeclared(String className) throws PackageManager.NameNotFoundException {
        // throws NameNotFoundException when the manifest lacks the activity that a tap would start
        context.getPackageManager().getActivityInfo(new ComponentName(context, className), 0);
    }

    /**
     * Opens the asset as UTF-8 and parses it with Gson; the reader is closed once parsing returns
     * or throws.
     */
    private JsonElement readAsset(String name) throws Exception {
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
