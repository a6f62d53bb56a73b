/*
 * Runs queued sketch calls one at a time on a single worker thread, which submit starts on first
 * use. Tasks wait in an unbounded blocking queue. The idle flag and the registered callback report
 * when the queue has drained: after each task, on reset, and when the loop ends.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.models.BTInferenceManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

public class BTSketchPoolExecutor extends Thread{

    IdleCallback callback;
    BlockingQueue<BTInferenceManager.QueuedSketchCall> workQueue =new LinkedBlockingQueue<BTInferenceManager.QueuedSketchCall>();

    /**
     * Set false as soon as work is submitted, and back to true only when the queue is found empty
     * after a task or on reset; isIdle reads it without locking.
     */
    boolean idle = true;

    /**
     * Checked at the top of each loop pass, so halt takes effect only after the current take
     * returns and that task finishes.
     */
    boolean done = false;

    public static boolean DETAILED_LOG=false;

    public static String getTaskDescription(BTInferenceManager.QueuedSketchCall task){
        return task+"("+task.getDescription()+")";
    }

    public void run(){
        while (!done){
            BTInferenceManager.QueuedSketchCall task;
            try{
                // Blocks until a task arrives; an interrupt ends the loop instead.
                task=workQueue.take();
            }catch(InterruptedException e){
                done=true;
                continue;
            }
            synchronized (this){
                idle=false;
            }
            if(DETAILED_LOG){
                Timber.v("Running task "+getTaskDescription(task));
            }
            try{
                task.run();
            }catch(Exception e){
                Timber.e(e,"Error running task ("+task.getDescription()+")");
            }
            synchronized (this){
                // Checked under the same lock as submit, so a task submitted in between keeps the
                // worker busy and no callback fires.
                if(workQueue.isEmpty()){
                    idle=true;
                    IdleCallback callback=this.callback;
                    if(callback!=null){
                        callback.notifyQueueEmptied();
                    }
                }
            }
        }
        IdleCallback callback=this.callback;
        if(callback!=null){
            callback.notifyQueueEmptied();
        }
    }

    public synchronized void submit(BTInferenceManager.QueuedSketchCall task){
        if(DETAILED_LOG){
            Timber.v("--- Submitting task "+getTaskDescription(task));
        }
        if(idle){
            idle=false;
        }
        workQueue.add(task);
        if(!isAlive()){
            start();
        }
    }

    public boolean isIdle(){
        return idle;
    }

    public synchronized void reset(){
        // Drops pending tasks; a task the worker has already taken still runs to completion.
        workQueue.clear();
        idle=true;
        IdleCallback callback=this.callback;
        if(callback!=null){
            callback.notifyQueueEmptied();
        }
    }

    public synchronized void halt(){
        done=true;
    }

    public void registerCallback(IdleCallback callback){
        this.callback=callback;
    }

    public interface IdleCallback{
        void notifyQueueEmptied();
    }

    public BlockingQueue<BTInferenceManager.QueuedSketchCall> getQueue(){
        return workQueue;
    }
}
