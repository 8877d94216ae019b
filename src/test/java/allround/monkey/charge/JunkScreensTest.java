package allround.monkey.charge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JunkScreensTest {

    /** Every junk Activity in the manifest starts and shows the layout its source sets last. */
    @Test
    public void everyJunkScreenShowsItsOwnLayout() throws Exception {
        String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        Matcher activity = Pattern.compile("android:name=\"(junk\\d\\.[\\w.]+)\"").matcher(manifest);
        int count = 0;
        while (activity.find()) {
            String name = activity.group(1);
            String source = Files.readString(Path.of("src/main/java", name.replace('.', '/') + ".java"));
            Matcher layout = Pattern.compile("setContentView\\(R\\.layout\\.(\\w+)\\)").matcher(source);
            String expected = null;
            while (layout.find()) {
                expected = layout.group(1);
            }
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
                    .setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertEquals(name, expected, content.getChildAt(0).getTag());
            count++;
        }
        assertEquals(967, count);
    }
}
