package rxhttp.wrapper.param;

/**
 * Stand-in for the RxHttpNoBodyParam that rxhttp-compiler generates: RxHttp over a NoBodyParam.
 */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }

    public RxHttpNoBodyParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }
}
