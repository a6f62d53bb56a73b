package com.ixbetor.app.fragments.productstructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static standin.Host.waitFor;
import static standin.Views.find;
import static standin.Views.laidOut;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTDocumentActivityTest;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.fragments.BTDocumentListJobsTest;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.login.EnterpriseInfoFragment;
import com.ixbetor.app.fragments.login.LoginFragmentPasswordNew;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.pelratia.app.R;

import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ComposeNodes;
import standin.Host;
import standin.Views;
import standin.server.StandInServer;

/** Jobs 148 to 150 and 46: an enterprise member browses the product structure of what the enterprise owns, filters it, opens an item, sees where a part is used. */
@RunWith(RobolectricTestRunner.class)
public class BTProductStructureJobsTest {
    private FragmentActivity navigation_;
    private BTDocumentListFragment list_;

    @Before
    public void openTheEnterprisesDocuments() throws Exception {
        Host.prepare();
        // a new process: the place in the tree the app keeps in memory is not there yet
        while (!BTNavigationStack.getInstance().isStackEmpty()) {
            BTNavigationStack.getInstance().popFromStack();
        }
        BTLoginActivity login = Host.launch();
        View first = Host.loginScreen(login);
        ((EditText) first.findViewById(R.id.login_activity_email_field)).setText("pat.member@acme.example.com");
        first.findViewById(R.id.login_activity_login_button).performClick();
        View accounts = waitFor(() -> login.getSupportFragmentManager().findFragmentByTag(EnterpriseInfoFragment.TAG) instanceof EnterpriseInfoFragment f
                && f.getView() != null ? find(laidOut((RecyclerView) f.requireView().findViewById(R.id.enterprise_list)), R.id.enterprise_name, "Acme") : null);
        accounts.findViewById(R.id.enterprise_info_container).performClick();
        View password = waitFor(() -> login.getSupportFragmentManager().findFragmentByTag(LoginFragmentPasswordNew.TAG) instanceof LoginFragmentPasswordNew f
                ? f.getView() : null);
        ((EditText) password.findViewById(R.id.login_activity_password_field)).setText(StandInServer.SEED_PASSWORD);
        password.findViewById(R.id.login_activity_login_button).performClick();
        navigation_ = Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, Host.skipOnboarding(login)).setup().get();
        View menu = navigation_.findViewById(R.id.menu_list);
        waitFor(() -> find(menu, R.id.folder_title, "Acme")).performClick();
        list_ = waitFor(() -> (BTDocumentListFragment) navigation_.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
    }

    /** The list view of the product structure (the tab the user picks), once it shows the item. */
    private List<String> showList(String item) throws InterruptedException {
        View tab = waitFor(() -> list_.getView() != null && list_.requireView().findViewById(R.id.list_view_tab_options).getVisibility() == View.VISIBLE
                ? list_.requireView().findViewById(R.id.list_view_text) : null);
        tab.performClick();
        return waitFor(() -> {
            List<String> texts = ComposeNodes.texts(list_.requireView());
            return texts.contains(item) ? texts : null;
        });
    }

    @Test
    public void listsTheProductStructure() throws InterruptedException {
        assertTrue(showList("Roller").containsAll(List.of("Roller", "PN-100", "Shaft", "PN-101", "Conveyor assembly", "Conveyor drawing")));
        assertEquals(1, BTDocumentListJobsTest.helpButtons(list_.requireView().findViewById(R.id.action_toolbar)).size());
    }

    /** The assembly's row opens its document, where the assembly shows an instance of each part it holds; gives the document's screen. */
    private ActivityController<BTDocumentActivity> openTheAssembly() throws InterruptedException {
        showList("Conveyor assembly");
        shadowOf(navigation_).clearNextStartedActivities();
        assertTrue(ComposeNodes.tap(list_.requireView(), "Conveyor assembly"));
        Intent open = waitFor(() -> shadowOf(navigation_).getNextStartedActivity());
        assertEquals("Conveyor", ((BTDocumentDescriptor) open.getSerializableExtra("document_descriptor")).getName());
        ActivityController<BTDocumentActivity> screen = Host.showDocument(open);
        assertNotNull(waitFor(() -> screen.get().getCurrentElementFragment() instanceof BTAssemblyFragment assembly && assembly.getView() != null
                && Views.text(assembly.requireView(), navigation_.getString(R.string.instances, 2)) != null));
        return screen;
    }

    @Test
    public void opensTheDocumentOfAnItem() throws InterruptedException {
        Host.closeDocument(openTheAssembly());
    }

    /** Job 46 from an assembly: "Where used" in the menu of the instance of Roller lists the assembly that holds the part. */
    @Test
    public void showsWhereAnInstancesPartIsUsed() throws InterruptedException {
        ActivityController<BTDocumentActivity> screen = openTheAssembly();
        BTAssemblyFragment assembly = (BTAssemblyFragment) screen.get().getCurrentElementFragment();
        // the row shows once the instance's data has come
        waitFor(() -> assembly.getDisplayNodesInSlidingPanel().stream().anyMatch(n -> n.getName().equals("Roller <1>") && n.getComputedData() != null));
        View row = Views.text(assembly.requireView(), "Roller <1>");
        while (row.findViewById(R.id.item_menu_button) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.item_menu_button).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.item_where_used, 0);
        assertNotNull(waitFor(() -> screen.get().getNewInfoPanel() != null && screen.get().getNewInfoPanel().getView() != null
                && Views.text(screen.get().getNewInfoPanel().requireView(), "Conveyor assembly") != null));
        Host.closeDocument(screen);
    }

    /** The view of the filter dialog now showing, once it has the view with that id. */
    private View filterDialog(int id) throws InterruptedException {
        return waitFor(() -> showingFilterDialog(id));
    }

    private View showingFilterDialog(int id) {
        return (list_.getChildFragmentManager().getFragments().stream().flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager()
                .getFragments().stream())).filter(f -> f instanceof BTProductStructureFilterMainDialogFragment d && d.getDialog() != null)
                .map(f -> ((BTProductStructureFilterMainDialogFragment) f).getDialog().getWindow().getDecorView())
                .map(v -> find(laidOut(v), id, null) == null ? null : v).filter(v -> v != null).findFirst().orElse(null));
    }

    @Test
    public void filtersByPartNumber() throws InterruptedException {
        showList("Roller");
        list_.requireView().findViewById(R.id.product_structure_filter).performClick();
        View dialog = filterDialog(R.id.filter_list);
        waitFor(() -> find(laidOut(dialog), R.id.filter_type_title, navigation_.getString(R.string.ps_partNumber))).performClick();
        View values = filterDialog(R.id.search_field);
        ((EditText) find(values, R.id.search_field, null)).setText("PN");
        // the values the service finds in the items
        View roller = waitFor(() -> showingFilterDialog(R.id.suggested_filter_list) == null ? null : Views.text(laidOut(showingFilterDialog(R.id.suggested_filter_list)), "PN-100"));
        roller.performClick();
        // the list now shows the items with that part number alone
        assertNotNull(waitFor(() -> {
            List<String> texts = ComposeNodes.texts(list_.requireView());
            return texts.contains("Roller") && !texts.contains("Shaft") && !texts.contains("Conveyor assembly");
        }));
    }

    @Test
    public void showsWhereAPartIsUsed() throws InterruptedException {
        showList("Shaft");
        // the row's actions button opens the info panel of the part; its where-used option lists the assembly that holds it
        assertTrue(ComposeNodes.tapInRow(list_.requireView(), "Shaft"));
        // its where-used option, by its word in the panel's option strip
        View options = waitFor(() -> list_.getDocumentNewInfoPanel() == null || list_.getDocumentNewInfoPanel().getView() == null ? null
                : find(list_.getDocumentNewInfoPanel().requireView(), R.id.rv_docinfo_options, null));
        Host.tap(options, navigation_.getString(R.string.where_used));
        assertNotNull(waitFor(() -> Views.text(list_.getDocumentNewInfoPanel().requireView(), "Conveyor assembly")));
        // the header names the part's revision and the version that released it
        assertNotNull(Views.text(list_.getDocumentNewInfoPanel().requireView(), "A (V1)"));
        // the versions whose assemblies hold it (V1) can be picked from its version filter
        assertEquals(View.VISIBLE, list_.getDocumentNewInfoPanel().requireView().findViewById(R.id.iv_whereused_vw_expand_filter).getVisibility());
        // once the panel has slid open, the user taps the version filter and picks V1's row of Shaft (one a version and part): the
        // list shows V1's assembly, under the part's name
        DrawerLayout drawer = list_.requireView().findViewById(R.id.document_drawer_layout);
        assertNotNull(waitFor(() -> drawer.isDrawerOpen(GravityCompat.END)));
        Host.touch(list_.getDocumentNewInfoPanel().requireView().findViewById(R.id.iv_whereused_vw_expand_filter));
        View filter = waitFor(() -> find(drawer, R.id.tv_where_used_filter_title, navigation_.getString(R.string.version_filter)));
        Host.touch(Host.shown(filter, "Shaft"));
        assertNotNull(waitFor(() -> !filter.isShown() && find(list_.getDocumentNewInfoPanel().requireView(), R.id.tv_workspace, "V1") != null
                && find(list_.getDocumentNewInfoPanel().requireView(), R.id.tv_part_name, "Shaft") != null));
    }

    /**
     * Job 46 from a part's row: in the Conveyor's Part Studio, "Where used" in the menu of its part Roller lists the assembly that
     * holds it under the part's name, also when opened again after Close.
     */
    @Test
    public void showsWhereAPartStudiosPartIsUsed() throws Exception {
        ActivityController<BTDocumentActivity> screen = Host.openDocument(navigation_, "Conveyor");
        BTPartStudioFragment partStudio = waitFor(() -> screen.get().getCurrentElementFragment() instanceof BTPartStudioFragment p && p.getView() != null ? p : null);
        partStudio.requireView().findViewById(R.id.slider).performClick();
        whereUsedOfRoller(screen, partStudio).findViewById(R.id.document_info_close).performClick();
        assertNotNull(whereUsedOfRoller(screen, partStudio));
        Host.closeDocument(screen);
    }

    /** "Where used" in the menu of Roller's row; gives the panel's view once it lists the assembly under the part's name. */
    private static View whereUsedOfRoller(ActivityController<BTDocumentActivity> screen, BTPartStudioFragment partStudio) throws InterruptedException {
        BTDocumentActivityTest.choose(BTDocumentActivityTest.rowButton(() -> partStudio.requireView().findViewById(R.id.secondary_recycler), "Roller",
                R.id.item_menu_button), R.id.item_where_used);
        return waitFor(() -> screen.get().getNewInfoPanel() != null && screen.get().getNewInfoPanel().getView() != null
                && Views.text(screen.get().getNewInfoPanel().requireView(), "Conveyor assembly") != null
                && find(screen.get().getNewInfoPanel().requireView(), R.id.tv_part_name, "Roller") != null ? screen.get().getNewInfoPanel().requireView() : null);
    }
}
