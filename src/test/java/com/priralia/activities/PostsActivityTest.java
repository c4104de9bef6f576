/*
 * Drives PostsActivity under Robolectric and checks which post rows it lists, its title, the
 * category filter, the expired-posts header and the alerts for an empty list or an unreachable
 * server. Each test seeds users and posts through the fixture's api, signs one user in and opens
 * the screen from an Intent. It then polls the list with loaded until the expected row count
 * appears. Taps are checked by reading the next started Intent. The only screen opened from such
 * an Intent is the expired list.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lists of a user's posts (PostsActivity with MyPostsPresenter) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PostsActivityTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so users and posts never carry over from one
     * test to the next.
     */
    private PeopleFixture f;

    @Before
    public void setUp() throws Exception {
        f = new PeopleFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /**
     * Turns rows into comparable strings: a post row becomes its name and any other row its
     * class's simple name, e.g. a found-item row named Keys followed by a header gives ["Keys",
     * "ListHeaderViewModel"].
     */
    private static List<String> names(List<Object> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) names.add(o instanceof PinViewModel ? ((PinViewModel) o).getName() : o.getClass().getSimpleName());
        return names;
    }

    private static PostsActivity open(Intent intent) {
        return PeopleFixture.start(PostsActivity.class, intent);
    }

    /**
     * The lambda returns null for any count other than size, which is what keeps waitFor polling,
     * so the assertions that follow see the list only once it holds exactly that many rows.
     */
    private static List<Object> loaded(PostsActivity posts, int size) throws Exception {
        return PeopleFixture.waitFor(() -> {
            List<Object> l = PeopleFixture.items(posts.listPosts);
            return l.size() == size ? l : null;
        });
    }

    /** Ann with a lost and a found item and a deal that expired yesterday, signed in. */
    private void annWithPosts() {
        String ann = f.user("Ann", "ann@example.com");
        String me = f.idOf(ann);
        f.api.postLocation(ann, PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postLost(ann, me, "Black umbrella", "Left near the river", "10 EUR",
                Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postFound(ann, me, "Keys", "On a bench", Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        // The deal ran from three days ago to one day ago, so it is expired: it is missing from
        // the active list and is the single row of the expired list.
        f.api.postDeal(ann, me, "Summer sale", "All shoes", DateTime.now().minusDays(3), DateTime.now().minusDays(1),
                Collections.<String>emptyList(), Collections.<String>emptyList());
        f.signIn(ann);
    }

    @Test
    public void myPostsListsActiveOnesFiltersAndOpensOne() throws Exception {
        annWithPosts();
        PostsActivity posts = open(PeopleFixture.fromMain(R.string.lbl_my_posts));
        // Three rows: the lost and the found item plus the header, with the expired deal left out.
        List<Object> items = loaded(posts, 3);
        // active posts, then the "show expired" header
        assertEquals(Arrays.asList("Black umbrella", "Keys", "ListHeaderViewModel"), names(items));
        assertEquals(R.string.lbl_showExpired, ((ListHeaderViewModel) items.get(2)).getActionEndTextRes());
        assertEquals("Posts by Ann", posts.getTitle().toString());

        // With the found category chosen only the found item remains, and the header row is still
        // appended after it.
        PeopleFixture.clickMenu(posts, R.string.category_found);
        assertEquals(Arrays.asList("Keys", "ListHeaderViewModel"), names(PeopleFixture.items(posts.listPosts)));

        // After filtering, row 0 is the found item; the detail screen is checked only through its
        // Intent, whose extra carries the post name.
        PeopleFixture.tap(posts.listPosts, 0);
        Intent details = PeopleFixture.nextStarted(posts);
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Keys", details.getStringExtra("priralia_reportName"));
    }

    @Test
    public void showExpiredOpensMyExpiredPosts() throws Exception {
        annWithPosts();
        // Opened directly through Intents.openMyPosts; the list must be loaded before the header's
        // button at row 2 can be tapped.
        PostsActivity posts = open(PeopleFixture.intentFrom(a -> Intents.openMyPosts(a, false)));
        loaded(posts, 3);

        // Row 2 is the header; its end-action button starts another PostsActivity for the expired
        // posts, which the test opens itself from the started Intent.
        PeopleFixture.tapIn(posts.listPosts, 2, R.id.btnActionEnd);
        Intent expiredIntent = PeopleFixture.nextStarted(posts);
        PostsActivity expired = open(expiredIntent);
        assertEquals(Arrays.asList("Summer sale"), names(loaded(expired, 1)));
        assertEquals(expired.getString(R.string.title_postsExpiredOwner), expired.getTitle().toString());
    }

    @Test
    public void aUsersPostsFromTheirProfile() throws Exception {
        String bob = f.user("Bob", "bob@example.com");
        String bobId = f.idOf(bob);
        // Four found posts, one more than the three the profile shows, so the full list below must
        // show all of them.
        for (String title : new String[] {"Red scarf", "Blue scarf", "Green scarf", "Black scarf"}) {
            f.api.postFound(bob, bobId, title, "At the station", Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        }
        f.signIn(f.user("Ann", "ann@example.com"));

        // Bob's profile shows three of his posts and "view more posts"
        ProfileActivity profile = PeopleFixture.start(ProfileActivity.class, PeopleFixture.intentFrom(a -> Intents.openProfile(a, bobId, "Bob Lee", null, false)));
        // Waits for the header whose end action is "view more posts"; its position depends on the
        // other profile rows, so it is searched for rather than fixed.
        List<Object> items = PeopleFixture.waitFor(() -> {
            List<Object> l = PeopleFixture.items(profile.list);
            for (Object o : l) {
                if (o instanceof ListHeaderViewModel && ((ListHeaderViewModel) o).getActionEndTextRes() == R.string.lbl_viewMorePosts) return l;
            }
            return null;
        });
        // Ends as the index of the last matching header; it stays -1 only if none matched, which
        // the wait above rules out.
        int more = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ListHeaderViewModel && ((ListHeaderViewModel) items.get(i)).getActionEndTextRes() == R.string.lbl_viewMorePosts) more = i;
        }
        PeopleFixture.tapIn(profile.list, more, R.id.btnActionEnd);

        PostsActivity posts = open(PeopleFixture.nextStarted(profile));
        // The four posts come back in the order they were created.
        assertEquals(Arrays.asList("Red scarf", "Blue scarf", "Green scarf", "Black scarf"), names(loaded(posts, 4)));
        assertEquals("Posts by Bob", posts.getTitle().toString());
    }

    @Test
    public void noPostsWarns() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        // The signed-in user has no posts at all, so the screen shows the no-posts warning alert
        // instead of rows.
        PostsActivity posts = open(PeopleFixture.intentFrom(a -> Intents.openMyPosts(a, false)));

        SweetAlertDialog alert = PeopleFixture.alert(posts.getString(R.string.warning_noPosts));
        assertEquals(SweetAlertDialog.WARNING_TYPE, alert.getAlerType());
        assertEquals(posts.getString(R.string.warning_noPosts), alert.getTitleText());
    }

    @Test
    public void serverUnreachableShowsLoadError() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        // The server is taken down only after sign-in, so it is the posts request that fails and
        // the screen shows the load error alert.
        f.serverDown();
        PostsActivity posts = open(PeopleFixture.intentFrom(a -> Intents.openMyPosts(a, false)));

        SweetAlertDialog alert = PeopleFixture.alert(posts.getString(R.string.error_getMyPosts));
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert.getAlerType());
        assertEquals(posts.getString(R.string.error_getMyPosts), alert.getTitleText());
    }
}
