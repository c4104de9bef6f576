package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Lists of a user's posts (PostsActivity with MyPostsPresenter) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PostsActivityTest {
    private PeopleFixture f;

    @Before
    public void setUp() throws Exception {
        f = new PeopleFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void myPostsListsOwnPostsAndOpensOne() throws Exception {
        String token = f.user("Ann", "ann@example.com");
        String me = f.idOf(token);
        f.api.postLost(token, me, "Black umbrella", "Left near the river", "10 EUR",
                Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postFound(token, me, "Keys", "On a bench", Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.signIn(token);

        Intent intent = PeopleFixture.intentFrom(a -> Intents.openMyPosts(a, false));
        PostsActivity posts = Robolectric.buildActivity(PostsActivity.class, intent).setup().get();
        List<Object> items = PeopleFixture.waitFor(() -> {
            List<Object> l = PeopleFixture.items(posts.listPosts);
            return l.size() == 2 ? l : null;
        });
        System.out.println("ITEMS " + items + " title " + posts.getTitle());

        PeopleFixture.tap(posts.listPosts, 0);
        Intent details = PeopleFixture.nextStarted(posts);
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(((PinViewModel) items.get(0)).getId(), Intents.getReportId(details));
    }
}
