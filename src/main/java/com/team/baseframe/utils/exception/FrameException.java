package com.team.baseframe.utils.exception;

/**
 * 框架封装自有异常类
 *         异常类型及功能书写规则约束
 */
public class FrameException extends Exception {

    private static final long serialVersionUID = 4010634175321127684L;


    /**
     * Every constructor assigns this field, so 0 appears only when a caller passes 0.
     */
    private int errorCode = 0;    //错误代码(用于判定异常类型)

    /**
     * 构造一个异常
     *
     * @param errorCode 异常错误代码
     */
    public FrameException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    /**
     * 构造一个异常
     *
     * @param errorCode    异常错误代码
     * @param errorMessage 异常错误描述
     */
    public FrameException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    /**
     * 构造一个异常
     *
     * @param errorCode 异常错误代码
     * @param cause     异常对象
     */
    public FrameException(int errorCode, Throwable cause) {
        // super(cause) sets the message to cause.toString() when cause is not null.
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * 构造一个异常
     *
     * @param errorMessage 异常错误描述
     * @param errorCode    异常错误代码
     * @param cause        异常对象
     */
    public FrameException(String errorMessage, int errorCode, Throwable cause) {
        // The argument order differs here: the message comes before the error code.
        super(errorMessage, cause);
        this.errorCode = errorCode;
    }

    /**
     * 获取异常错误代码
     *
     * @return 当前异常的错误代码
     */
    public int getErrorCode() {
        return this.errorCode;
    }

}
