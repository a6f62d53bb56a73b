/*
 * Drives a student's work on one assignment: starting a submission, attaching a document picked in
 * a dialog, removing it, moving the submission through its first workflow action, and deleting it.
 * Each action locks tablet orientation, shows a progress indicator and sends a REST request. Its
 * callback updates the shared descriptors in the companion object and ends in setLayout, which
 * rebuilds every visibility from hasSubmission_, the first submission's first document and the
 * flags. onCreateView fills that state from arguments, then from saved state if present. onStart
 * registers on the event bus, rebuilds the navigation stack, and either fetches the submission or
 * lays out directly.
 */
package com.ixbetor.app.fragments.edu

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.ixbetor.app.activities.BTDocumentURLParserActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.edu.InfoPanelClickEvent
import com.ixbetor.app.fragments.BTBaseFragment
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment
import com.ixbetor.app.fragments.BTDocumentListFragment
import com.ixbetor.app.models.edu.BTAssignmentDescriptor
import com.ixbetor.app.models.edu.BTDocument
import com.ixbetor.app.models.edu.BTSubmissionDescriptor
import com.ixbetor.app.models.singletons.BTNavigationStack
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.utils.BTEduUtils
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.ErrorResponseHandler
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentAssignmentSubmissionBinding
import com.squareup.otto.Subscribe

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Also serves as the listener of BTSelectDocumentDialogFragment; the dialog opened by openDialog
 * reports the chosen document back through attachDocument.
 */
class BTAssignmentSubmissionFragment : BTBaseFragment(), BTSelectDocumentDialogFragment.SelectDocumentDialogListner {

    lateinit var binding_: FragmentAssignmentSubmissionBinding
    /**
     * The parent fragment, cast in onCreateView; it owns the shared progress bar, back handling,
     * sorting options and the info panel.
     */
    lateinit var documentListCallback_ : BTDocumentListFragment
    /**
     * True once the assignment has at least one submission; setLayout shows the start button only
     * while this is false.
     */
    var hasSubmission_ = false
    /**
     * Set after an attach succeeds and cleared by removeSubmissionDocument; lets setLayout show
     * the attached document even when the submission's document list is empty.
     */
    var isDocumentAttached_ = false
    /**
     * Copied from the assignment in onCreateView; types one and two open the first document right
     * after creation, and only type three shows the delete-document button.
     */
    var submissionOption_ = 0
    /**
     * Cleared while an attach request runs so the select button cannot open a second dialog;
     * setLayout sets it back to true.
     */
    var isEnableSelectDocumentAction_ = true
    /**
     * Label of the start button; it switches to the restart string after a submission is deleted
     * and is kept across saved state.
     */
    var startAssignmentText : String = ""

    /**
     * These values are shared by every instance of the fragment and outlive any one of them;
     * onCreateView overwrites them from arguments or saved state.
     */
    companion object {
        /**
         * Read by setNavigationStack and infoPanelOpen; openDocument clears it, and onStart sets
         * it again when this view returns.
         */
        var isAssignmentSubmissionViewOpen: Boolean = false

        @JvmField
        var TAG: String = BTAssignmentSubmissionFragment::class.java.name

        var assignemtDescriptor_ : BTAssignmentDescriptor = BTAssignmentDescriptor()

        var classDescriptor_ :  BTGlobalTreeResponse? = BTGlobalTreeResponse()

        var submissionDescriptor_ : BTSubmissionDescriptor = BTSubmissionDescriptor()

        var attachedDocument_ : BTDocument = BTDocument()

        /**
         * Starts true; only showAttachedDocument clears it, and onChangeSubmissionAction sends
         * nothing while it is true.
         */
        var isSubmitButtonDisabled_ : Boolean = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding_ = FragmentAssignmentSubmissionBinding.inflate(inflater, container, false)
        // Marks this view as open so navigation stack and info panel events act on it.
        isAssignmentSubmissionViewOpen = true
        startAssignmentText = getString(R.string.start_assignment)

        // Arguments replace the shared descriptors; a missing key makes the non-null cast throw.
        arguments?.let {
            assignemtDescriptor_ = it.getSerializable("assignment_descriptor") as BTAssignmentDescriptor
            classDescriptor_ = it.getSerializable("class_descriptor") as BTGlobalTreeResponse
        }

        /* Get the assignment info thats whether the submission for a assignment exist or not */
        hasSubmission_ = assignemtDescriptor_.submissions != null && assignemtDescriptor_.submissions!!.size > 0

        // The parent must be a BTDocumentListFragment, otherwise this cast throws.
        documentListCallback_ = parentFragment as BTDocumentListFragment

        // Saved state is read after the arguments, so on recreation it takes precedence over them.
        // setLayout runs at once here, before the listeners are set up below.
        if (savedInstanceState != null) {
            assignemtDescriptor_ = savedInstanceState.getSerializable("assignment_descriptor") as BTAssignmentDescriptor
            classDescriptor_ = savedInstanceState.getSerializable("class_descriptor") as BTGlobalTreeResponse
            submissionDescriptor_ = savedInstanceState.getSerializable("submission_descriptor") as BTSubmissionDescriptor
            attachedDocument_ = savedInstanceState.getSerializable("attached_document") as BTDocument
            isDocumentAttached_ = savedInstanceState.getBoolean("is_document_attached")
            hasSubmission_ = savedInstanceState.getBoolean("has_submission")
            isAssignmentSubmissionViewOpen = savedInstanceState.getBoolean("is_assignment_submission_view_open")
            startAssignmentText = savedInstanceState.getString(BTEduUtils.START_ASSIGNMENT_TEXT).toString()
            setLayout()
        }

        // The instructions block is shown only for a non-empty description.
        if(assignemtDescriptor_.description != null && assignemtDescriptor_.description!!.isNotEmpty()){
            binding_.instructionContainer.visibility = View.VISIBLE
            // Bolds the label while keeping the typeface of the submission document label.
            binding_.instructionsLabel.setTypeface(binding_.tvSubmissionDocumentLabel.typeface, Typeface.BOLD)
            binding_.tvInstructions.text = assignemtDescriptor_.description
        }

        // Read after any restore, so it follows the assignment in effect.
        submissionOption_ = assignemtDescriptor_.submissionOption

        setUpListners()

        return binding_.root
    }

    override fun onStart() {

        super.onStart()
        // Registers with the event bus so infoPanelOpen receives InfoPanelClickEvent posts.
        BTApplication.bus.register(this)
        isAssignmentSubmissionViewOpen = true
        documentListCallback_.setSortingOptionForEdu()
        setNavigationStack()
        // With a submission, the fresh descriptor is fetched first and setLayout runs in its
        // callback; without one the layout is built directly.
        if (hasSubmission_) {
            documentListCallback_.showProgressBar()
            getSubmissionDescriptor()
        } else {
            setLayout()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        // On tablets the orientation lock taken by an action is released when the fragment stops.
        if(context?.resources?.getBoolean(R.bool.isTablet)!!){
            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity)
        }
    }

    /* Set up the navigation Stack */
    fun setNavigationStack() {
        // Does nothing once openDocument has cleared the flag.
        if (isAssignmentSubmissionViewOpen) {
            // Pops down to two entries and then pushes a classroom entry and an assignment entry.
            // Example: a stack of five drops to two and ends at four.
            while (BTNavigationStack.getInstance().navigationStack.size > 2) {
                BTNavigationStack.getInstance().popFromStack()
            }

            val classroomTreeInfo = BTGlobalTreeResponse()
            classroomTreeInfo.name = getString(R.string.class_assignments)
            classroomTreeInfo.resourceType = "classroom"
            BTNavigationStack.getInstance().pushIntoStack(classroomTreeInfo)
            val treeInfo = BTGlobalTreeResponse()
            treeInfo.name = assignemtDescriptor_.name
            treeInfo.resourceType = BTEduUtils.RESOURCE_TYPE_ASSIGNMENT
            BTNavigationStack.getInstance().pushIntoStack(treeInfo)
        }
    }

    /*
    Set up the listners for assignment submission view
    1) StartAssignment
    2) SelectDocument
    3) Delete
    4) OnSubmit
    5) Open Attached Document
    6) Back to Assignment Option
    7) Delete Submission Container
    */

    fun setUpListners() {

        /* Start Assignment */
        binding_.startAssignment.setOnClickListener {
            createSubmission()
        }

        /* Select Assignment */
        binding_.selectDocument.setOnClickListener {
            // Ignored while an attach request is in flight.
            if (isEnableSelectDocumentAction_) {
                openDialog()
            }
        }

        /* DeleteButton */
        binding_.deleteDocument.setOnClickListener {
            removeSubmissionDocument()
        }

        /* onSubmit */
        binding_.submitBtn.setOnClickListener {
            onChangeSubmissionAction()
        }

        /* DOcument Name */
        binding_.submissionAssignmentName.setOnClickListener {
            openDocument()
        }

        /*Back TO assignmetn*/
        binding_.tvBackToAssignment.setOnClickListener {
            // Leaving this view is handled by the parent's back handling.
            documentListCallback_.onBackPressed()
        }

        binding_.deleteSubmissionButton.setOnClickListener {
            deleteSubmission()
        }

    }

    /* Delete submission */
    fun deleteSubmission(){

        // Orientation stays locked on tablets until setLayout releases it.
        if(context?.resources?.getBoolean(R.bool.isTablet)!!){
            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity)
        }

        documentListCallback_.showProgressBar()
        // The ids all come from submissionDescriptor_, so it must already hold a fetched or
        // created submission.
        val client: Call<ResponseBody> = BTApiManager.getService().deleteSubmission(submissionDescriptor_.classroomId,submissionDescriptor_.assignmentId,
            submissionDescriptor_.id)
        client.enqueue(object : BTCancelableCallback<ResponseBody>(cancelContext_) {
            override fun onSuccess(t: ResponseBody, response: Response<*>) {
                // After a delete the whole assignment is reloaded rather than patched locally.
                getSubmissionDescriptorAfterDeleteSubmission()
            }
            override fun onFailure(error: RetrofitError) {
                // On failure the previous layout is rebuilt and the progress bar hidden.
                setLayout()
                documentListCallback_.hideProgressBar()
            }
        })
    }

    /* Dialog to select document to submit with student assignment */
    fun openDialog() {
        if(context?.resources?.getBoolean(R.bool.isTablet)!!){
            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity)
        }
        // Falls back to an empty element when no magic folder matches the assignment's company id.
        var currentSelectedElement : BTGlobalTreeResponse = BTGlobalTreeResponse()

        // The first magic folder whose id equals the company id becomes the dialog's starting
        // folder.
        for (magicFolder in BTApplication.magicFolders) {
            if (assignemtDescriptor_.companyId == magicFolder.id) {
                currentSelectedElement = magicFolder
                break
            }
        }
        val dialog = BTSelectDocumentDialogFragment()
        // The dialog opens at that folder; a chosen document comes back through attachDocument.
        dialog.newInstance(currentSelectedElement.id, currentSelectedElement.resourceType,currentSelectedElement)
            .show(childFragmentManager, BTSelectDocumentDialogFragment.TAG)
        // While this flag is set, setLayout leaves the orientation locked.
        BTSelectDocumentDialogFragment.is_select_document_dialog_open = true
    }

    /* If student assignment dont have the assignment then create the student assignment */
    fun createSubmission() {

        if(context?.resources?.getBoolean(R.bool.isTablet)!!){
            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity)
        }

        // Swaps the start button for the inline spinner until setLayout runs.
        binding_.startAssignment.visibility = View.INVISIBLE
        binding_.submissionProgressBar.visibility = View.VISIBLE

        // The request body carries only the assignment id.
        val postUrl = AssignmentModel(assignemtDescriptor_.id)
        BTApiManager.getService().createSubmissionCall(
            classDescriptor_!!.id,
            assignemtDescriptor_.id,
            postUrl
        )
            .enqueue(object : BTCallback<BTSubmissionDescriptor>() {
                override fun onSuccess(
                    submissionDescriptor: BTSubmissionDescriptor?,
                    response: Response<*>
                ) {
                    hasSubmission_ = true
                    submissionDescriptor_ = submissionDescriptor!!
                    // The new submission becomes the only one in the list, which is where
                    // setLayout reads index zero; if the list is null both calls are skipped.
                    assignemtDescriptor_.submissions?.clear()
                    assignemtDescriptor_.submissions?.add(submissionDescriptor)
                    // For these two types the created submission is expected to carry a document;
                    // the first one is stored and opened right away.
                    if (submissionOption_ == BTEduUtils.TYPE_ONE_ASSIGNMENT || submissionOption_ == BTEduUtils.TYPE_TWO_ASSIGNMENT) {
                        attachedDocument_ = submissionDescriptor_.documents.get(0)
                        openDocument()
                        binding_.selectedAssignmentContainer.visibility = View.VISIBLE
                        setLayout()
                    } else {
                        setLayout()
                    }
                }

                override fun onFailure(error: RetrofitError) {
                    // On failure a toast is shown and the start layout is rebuilt.
                    BTToastMaster.addToast(getString(R.string.failed_to_create_submission), BTToastMaster.ToastType.ERROR)
                    documentListCallback_.hideProgressBar()
                    setLayout()
                }
            })
    }

    /* Get the submission descriptor and information */
    fun getSubmissionDescriptor() {
        // Uses the id of the first submission, so the list must hold at least one entry.
        BTApiManager.getService().getSubmission(
            classDescriptor_!!.id,
            assignemtDescriptor_.submissions.get(0).id
        )
            .enqueue(object : BTCallback<BTSubmissionDescriptor>() {
                override fun onSuccess(
                    submissionDescriptor: BTSubmissionDescriptor?,
                    response: Response<*>
                ) {

                    // The fetched descriptor replaces both the shared submission and the
                    // assignment's only list entry.
                    submissionDescriptor_ = submissionDescriptor!!
                    assignemtDescriptor_.submissions.clear()
                    assignemtDescriptor_.submissions.add(submissionDescriptor)
                    setLayout()
                }

                override fun onFailure(error: RetrofitError) {
                    // On failure the layout is rebuilt from the state already held.
                    BTToastMaster.addToast(getString(R.string.failed_to_fetch_submission), BTToastMaster.ToastType.ERROR)
                    setLayout()
                }
            })
    }


    /* Get the submisison descriptor */
    fun getSubmissionDescriptorAfterDeleteSubmission() {
        // Reloads the assignment after a delete; the result replaces the shared descriptor,
        // hasSubmission_ becomes false and the start button reads restart.
        BTApiManager.getService().getSubmissionAfterDeleteSubmission(classDescriptor_!!.id,assignemtDescriptor_.id)
            .enqueue(object : BTCallback<BTAssignmentDescriptor>() {
                override fun onSuccess(
                    assignmentDescriptor: BTAssignmentDescriptor?,
                    response: Response<*>
                ) {

                    assignemtDescriptor_ = assignmentDescriptor!!
                    hasSubmission_ = false
                    startAssignmentText = getString(R.string.restart)
                    setLayout()
                }

                override fun onFailure(error: RetrofitError) {
                    BTToastMaster.addToast(getString(R.string.failed_to_fetch_submission), BTToastMaster.ToastType.ERROR)
                    setLayout()
                }
            })
    }

    /* Attach a docuemtn to submission */
    override fun attachDocument(selectedDocument: BTGlobalTreeResponse) {
        // Blocks the select button until setLayout re-enables it.
        isEnableSelectDocumentAction_ = false
        documentListCallback_.showProgressBar()

        // The body wraps the chosen document's id in a metadata object along with the classroom,
        // assignment and submission ids.
        val metaData = MetaData(selectedDocument.id)
        val postUrl = AttachmentModel(
            classDescriptor_!!.id,
            assignemtDescriptor_.id,
            metaData,
            submissionDescriptor_.id
        )

        BTApiManager.getService().attachDocument(
            classDescriptor_?.id,
            assignemtDescriptor_.id,
            submissionDescriptor_.id, postUrl
        )
            .enqueue(object : BTCallback<BTDocument>() {
                override fun onSuccess(document: BTDocument?, response: Response<*>) {
                    // The returned document becomes the submission's only document and that
                    // submission the assignment's only entry, so setLayout's last branch shows it.
                    hasSubmission_ = true
                    attachedDocument_ = document!!
                    submissionDescriptor_.documents.clear()
                    submissionDescriptor_.documents.add(attachedDocument_)
                    assignemtDescriptor_.submissions.clear()
                    assignemtDescriptor_.submissions.add(submissionDescriptor_)
                    isDocumentAttached_ = true
                    setLayout()
                }

                override fun onFailure(error: RetrofitError) {
                    ErrorResponseHandler.showErrorToast(R.string.open_assignment_error, error)
                    // On failure an error toast is shown and setLayout clears the select block.
                    setLayout()
                }
            })
    }

    /*
     Show the attached document
     !Generic function to show the document name whenever document is attached to the sbumission instance!
     */
    fun showAttachedDocument(document: BTDocument?) {

        // Enables submit by clearing the disabled flag and switching to the active blue
        // background.
        isSubmitButtonDisabled_ = false
        binding_.submitBtn.background = resources.getDrawable(R.drawable.button_rounded_blue)
        // The shown name is the text of the document metadata's dn field.
        binding_.submissionAssignmentName.text = document!!.metadata?.dn.toString()
        // Only submission option three lets the student remove the attached document.
        if (submissionOption_ == BTEduUtils.TYPE_THREE_ASSIGNMENT) {
            binding_.deleteDocument.visibility = View.VISIBLE
        }
    }

    /* Remove submission attachment for option three attachment */
    fun removeSubmissionDocument() {

        if(context?.resources?.getBoolean(R.bool.isTablet)!!){
            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity)
        }

        // The flags are cleared before the request, so the submit button stays disabled even if
        // removal fails.
        isDocumentAttached_ = false
        documentListCallback_.showProgressBar()
        isSubmitButtonDisabled_ = true

        val document: BTDocument
        //When no attached document added to the question
        if (submissionDescriptor_.documents == null || submissionDescriptor_.documents.size == 0) {
            document = attachedDocument_
        } else {
            //When a attached document is already added to the question
            document = submissionDescriptor_.documents.get(0)
        }
        BTApiManager.getService().removeAttachedDocument(
            classDescriptor_?.id,
            assignemtDescriptor_.id,
            submissionDescriptor_.id,
            document.id
        )
            .enqueue(object : BTCallback<ResponseBody>() {
                override fun onSuccess(t: ResponseBody, response: Response<*>) {
                    // After removal the submission is fetched again and its callback rebuilds the
                    // layout.
                    getSubmissionDescriptor()
                }

                override fun onFailure(error: RetrofitError) {

                    documentListCallback_.hideProgressBar()
                    BTToastMaster.addToast(getString(R.string.failed_to_remove_submission), BTToastMaster.ToastType.ERROR)
                    setLayout()
                }
            })

    }

    /* on change of submission to submit */
    fun onChangeSubmissionAction() {

        // The lock uses the same condition as the submit below, so a press that sends nothing
        // leaves orientation alone.
        if(context?.resources?.getBoolean(R.bool.isTablet)!! && attachedDocument_.metadata != null && !isSubmitButtonDisabled_){
            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity)
        }
        //changing the state of submission
        if (attachedDocument_.metadata != null && !isSubmitButtonDisabled_) {
            binding_.submitBtn.visibility = View.INVISIBLE
            binding_.submissionProgressBar.visibility = View.VISIBLE
            val metaData = attachedDocument_.metadata
            // The body copies the metadata fields of the attached document plus its
            // studentSubmissionId and the name of the first workflow action.
            val transition = FinalTransition(
                assignemtDescriptor_.id,
                classDescriptor_!!.id, metaData.dc,
                metaData.dei, metaData.did, metaData.dwi,
                attachedDocument_.studentSubmissionId,
                submissionDescriptor_.workflow.actions.get(0).action
            )

            // The same action name goes into the request path, so the first action is the
            // transition that gets applied.
            BTApiManager.getService().transitionSubmission(
                classDescriptor_!!.id,
                assignemtDescriptor_.id,
                attachedDocument_.studentSubmissionId,
                submissionDescriptor_.workflow.actions.get(0).action,
                transition
            )
                .enqueue(object : BTCallback<BTSubmissionDescriptor>() {
                    override fun onSuccess(
                        submissionDescriptor: BTSubmissionDescriptor?,
                        response: Response<*>
                    ) {
                        submissionDescriptor_ = submissionDescriptor!!
                        assignemtDescriptor_.submissions.clear()
                        assignemtDescriptor_.submissions.add(submissionDescriptor)
                        hasSubmission_ = true
                        // Calls the subscriber directly to refresh an already expanded info panel
                        // with the new state.
                        if(BTDocumentInfoPanelFragment.isInfoPanelExpanded) {
                            infoPanelOpen(InfoPanelClickEvent())
                        }
                        setLayout()
                    }

                    override fun onFailure(error: RetrofitError) {
                        /* Enable the submit button for failure */
                        documentListCallback_.hideProgressBar()
                        BTToastMaster.addToast(getString(R.string.failed_to_submit), BTToastMaster.ToastType.ERROR)
                        setLayout()
                    }
                })
        }
    }

    /* Set layout for the student submission view on the basis of different submission status*/
    fun setLayout() {

        // Callbacks can arrive after the fragment is detached; resources and getString would throw
        // then, so nothing is touched.
        if (binding_ != null && isAdded) {

            /* Do not change the orientation when select document dialogue is open */
            if(!BTSelectDocumentDialogFragment.is_select_document_dialog_open) {
                if (context?.resources?.getBoolean(R.bool.isTablet)!!) {
                    BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity)
                }
            }

            binding_.container.visibility = View.VISIBLE

            // On phones the divider and assignment name are hidden and the action row is centered
            // instead of end-aligned.
            if (!BTEduUtils.isTablet()) {
                binding_.divider.visibility = View.INVISIBLE
                binding_.tvAssignmentName.visibility = View.GONE
                val params = binding_.endActionsContainer.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                binding_.endActionsContainer.layoutParams = params
            }


            // Undoes the temporary states set by the actions before choosing a branch.
            isEnableSelectDocumentAction_ = true
            documentListCallback_.hideProgressBar()
            binding_.submissionProgressBar.visibility = View.GONE
            binding_.tvAssignmentName.text = assignemtDescriptor_.name
            binding_.startAssignment.text = startAssignmentText

            // Three cases: no submission shows the start button; a first document in the trash or
            // deleted state shows the delete-submission block; anything else shows the normal
            // submission block.
            if (!hasSubmission_) {
                binding_.deleteSubmissionContainer.visibility = View.GONE
                binding_.submissionContainer.visibility = View.GONE
                binding_.startAssignment.visibility = View.VISIBLE
                binding_.submitBtn.visibility = View.GONE
                binding_.tvSubmissionDocumentLabel.visibility = View.GONE
            }
            else if(assignemtDescriptor_.submissions != null && assignemtDescriptor_.submissions!!.size > 0 && assignemtDescriptor_.submissions!!.get(0).documents != null && assignemtDescriptor_.submissions!!.get(0).documents!!.size > 0
                && (assignemtDescriptor_.submissions!!.get(0).documents!!.get(0)!!.metadata!!.dst == BTEduUtils.SUBMISSION_TRASH || assignemtDescriptor_.submissions!!.get(0).documents!!.get(0)!!.metadata!!.dst == BTEduUtils.SUBMISSION_DELETED) ){

                binding_.startAssignment.visibility = View.GONE
                binding_.selectDocumentContainer.visibility = View.GONE
                binding_.selectedAssignmentContainer.visibility = View.GONE
                binding_.tvSubmissionDocumentLabel.visibility = View.VISIBLE
                // Submit stays disabled in this branch.
                isSubmitButtonDisabled_ = true
                binding_.submitBtn.background = resources.getDrawable(R.drawable.button_rounded_unselected_blue)
                binding_.submitBtn.visibility = View.VISIBLE
                binding_.deleteSubmissionContainer.visibility = View.VISIBLE
                // The description text follows which of the two states matched.
                if(assignemtDescriptor_.submissions!!.get(0).documents!!.get(0)!!.metadata!!.dst == BTEduUtils.SUBMISSION_TRASH){
                    binding_.deletSubmissionDescriptioin.text = getString(R.string.submission_in_trash_description_edu)
                } else if(assignemtDescriptor_.submissions!!.get(0).documents!!.get(0)!!.metadata!!.dst == BTEduUtils.SUBMISSION_DELETED){
                    binding_.deletSubmissionDescriptioin.text = getString(R.string.deleted_submission_description_for_edu)
                }

            }
            else {
                binding_.deleteSubmissionContainer.visibility = View.GONE
                binding_.tvSubmissionDocumentLabel.setTypeface(binding_.tvSubmissionDocumentLabel.typeface, Typeface.BOLD)
                binding_.tvSubmissionDocumentLabel.visibility = View.VISIBLE
                binding_.submissionContainer.visibility = View.VISIBLE
                binding_.submitBtn.visibility = View.VISIBLE
                binding_.startAssignment.visibility = View.GONE
                binding_.selectDocumentContainer.visibility = View.GONE
                binding_.selectedAssignmentContainer.visibility = View.VISIBLE

                // The submit button takes the label of the first workflow action when there is
                // one.
                if (assignemtDescriptor_.submissions.get(0).workflow != null && assignemtDescriptor_.submissions.get(0).workflow.actions != null
                    && assignemtDescriptor_.submissions.get(0).workflow.actions.size > 0
                ) {
                    binding_.submitBtn.text = assignemtDescriptor_.submissions.get(0).workflow.actions.get(0).label.toString()
                }

                // getOrNull keeps the stored attachedDocument_ when the list is empty but
                // isDocumentAttached_ is true; with one listed document that document replaces it.
                if (assignemtDescriptor_.submissions.get(0).documents.size > 0 || isDocumentAttached_) {
                    attachedDocument_ = assignemtDescriptor_.submissions.get(0).documents.getOrNull(0) ?: attachedDocument_
                    showAttachedDocument(attachedDocument_)
                } else {
                    // With no document, submit is disabled and the select block is shown instead.
                    isSubmitButtonDisabled_ = true
                    binding_.submitBtn.background = resources.getDrawable(R.drawable.button_rounded_unselected_blue)
                    binding_.selectDocumentContainer.visibility = View.VISIBLE
                    binding_.selectedAssignmentContainer.visibility = View.GONE
                }
            }

            // A graded submission hides submit in every branch and relabels the back link.
            if (assignemtDescriptor_.studentSubmissionState == BTEduUtils.STUDENT_SUBMISSION_STATE_GRADED) {
                binding_.submitBtn.visibility = View.GONE
                binding_.tvBackToAssignment.text = context?.resources?.getString(R.string.back_to_assignment)
            }
        }
    }

    /*
    Open Document for submission view(opening document will change the fragment to doc view/assignment view/model view)
    */
    fun openDocument(){
        // Clearing the flag makes navigation stack rebuilds and info panel events ignore this view
        // until onStart runs again.
        isAssignmentSubmissionViewOpen = false
        // The document's viewRef is parsed and handed, with the API endpoint, to the URL parser
        // activity, which moves to the document view.
        val uri = Uri.parse(attachedDocument_.viewRef)
        BTDocumentURLParserActivity.processUrl(BTApiManager.getEndpoint(), uri, activity, false, 0)
    }

    /* Information panel for submission view */
    @Subscribe
    fun infoPanelOpen(event: InfoPanelClickEvent) {

        // Reacts only while this view is open; it fills the assignment's parent class name from
        // the class descriptor before passing it to the parent's info panel.
        if(isAssignmentSubmissionViewOpen) {
            assignemtDescriptor_.parentClassName = classDescriptor_!!.name
            documentListCallback_.openInfoPanel(
                assignemtDescriptor_,
                context?.resources?.getDrawable(
                    R.drawable.assignment
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores every key that onCreateView reads back on recreation.
        outState.putSerializable("assignment_descriptor",assignemtDescriptor_)
        outState.putSerializable("class_descriptor",classDescriptor_)
        outState.putSerializable("attached_document",attachedDocument_)
        outState.putSerializable("submission_descriptor",submissionDescriptor_)
        outState.putBoolean("is_document_attached",isDocumentAttached_)
        outState.putBoolean("has_submission",hasSubmission_)
        outState.putBoolean("is_assignment_submission_view_open", isAssignmentSubmissionViewOpen)
        outState.putString(BTEduUtils.START_ASSIGNMENT_TEXT, startAssignmentText)
    }

    /**
     * Request body for creating a submission.
     */
    data class AssignmentModel(
        var assignmentId: String
    )

    /**
     * Request body for attaching a document to a submission.
     */
    data class AttachmentModel(
        var classroomId: String,
        var assignmentId: String,
        var metadata: MetaData,
        var studentSubmissionId: String
    )

    data class MetaData(
        var did: String
    )

    /**
     * Request body for moving a submission through a workflow action; the four nullable fields
     * come from the attached document's metadata.
     */
    data class FinalTransition(
        var assignmentId: String,
        var classroomId: String,
        var dc: String?,
        var dei: String?,
        var did: String?,
        var dwi: String?,
        var submissionId: String,
        var transitionName: String
    )
}
