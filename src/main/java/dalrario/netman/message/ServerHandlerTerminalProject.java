package dalrario.netman.message;

import java.io.File;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ServerHandlerTerminalProject implements IMessageHandler<NetworkTerminalProject, NetworkTerminalProject> {

    @Override
    public NetworkTerminalProject onMessage(NetworkTerminalProject message, MessageContext ctx) {

        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        //só um jogador ao alcance do terminal, na sua dimensão, grava ou lê o projeto
        if (message != null && message.env != null && message.nbt != null
                && player.field_70170_p.field_73011_w.getDimension() == message.env.getDim()
                && player.func_174831_c(message.env.getPos()) <= 64.0D) {
            //efetua a coleta de dados do packet
            if (message.nbt.func_74764_b("tag")) {
                int tag = message.nbt.func_74771_c("tag");
                message.nbt.func_150296_c().remove("tag");
                //1º etapa
                //O Posto recebeu um pacote com todos os dados do projeto
                //sua tarefa é gravar no HD este projeto
                if (tag == 1) {
                    //primeiramente apaga qualquer informação "utilit" antiga
                    int pages = message.nbt.func_74762_e("s");
                    for (File file : message.env.BlockPathFolder().listFiles()) {
                        if (file.isDirectory())
                            continue;
                        file.delete();
                    }
                    File save = new File(message.env.BlockPathFolder(), "project_info.dat");
                    try { //efetua a escrita dos dados no HD
                        CompressedStreamTools.func_74795_b(message.nbt, save);
                    } catch (IOException e) {
                        return null;
                    }
                    if (pages > 0) {
                        //informa que virá um pedido de pagina
                        NBTTagCompound nbt_return = new NBTTagCompound();
                        //+1 tag pedido de pagina
                        nbt_return.func_74774_a("tag", (byte) 1);
                        //solicite pagina 0
                        nbt_return.func_74768_a("p", 0);
                        return new NetworkTerminalProject(message.env, nbt_return);
                    }
                    //2º etapa
                    //o cliente enviou uma pagina
                } else if (tag == 2) {
                    int page = message.nbt.func_74762_e("p");
                    message.nbt.func_150296_c().remove("p");
                    //grava a pagina recebida
                    File save = new File(message.env.BlockPathFolder(), "project_page" + page + ".dat");
                    try { //efetua a escrita dos dados no HD
                        CompressedStreamTools.func_74795_b(message.nbt, save);
                    } catch (IOException e) {
                        return null;
                    }
                    //informa que virá um pedido de pagina
                    NBTTagCompound nbt_return = new NBTTagCompound();
                    //+1 tag pedido de pagina
                    nbt_return.func_74774_a("tag", (byte) 1);
                    //solicite proxima pagina
                    nbt_return.func_74768_a("p", page + 1);
                    return new NetworkTerminalProject(message.env, nbt_return);
                    //1º etapa 2° TIPO
                    //O cliente solicitou o projeto, o servidor então apenas checa se existe
                } else if (tag == 3) {
                    File save = new File(message.env.BlockPathFolder(), "project_info.dat");
                    if (save.exists()) {
                        try { //efetua a leitura dos dados do HD
                            NBTTagCompound nbt_return = CompressedStreamTools.func_74797_a(save);
                            if (nbt_return == null)
                                return null;
                            nbt_return.func_74774_a("tag", (byte) 3);
                            return new NetworkTerminalProject(message.env, nbt_return);
                        } catch (IOException e) {
                            return null;
                        }
                    } else {
                        NBTTagCompound nbt = new NBTTagCompound();
                        nbt.func_74774_a("tag", (byte) 2);
                        return new NetworkTerminalProject(message.env, nbt);
                    }
                    //2º ETAPA 2º TIPO
                    //o cliente solicitou uma pagina do projeto existente
                } else if (tag == 4) {
                    int page = message.nbt.func_74762_e("p");
                    File save = new File(message.env.BlockPathFolder(), "project_page" + page + ".dat");
                    if (save.exists()) {
                        try { //efetua a leitura dos dados do HD
                            NBTTagCompound nbt_return = CompressedStreamTools.func_74797_a(save);
                            if (nbt_return == null)
                                return null;
                            //adiciona a tag para saber que é uma pagina
                            nbt_return.func_74774_a("tag", (byte) 4);
                            //3º etapa enviar a id da pagina
                            nbt_return.func_74768_a("p", page);
                            return new NetworkTerminalProject(message.env, nbt_return);
                        } catch (IOException e) {
                            return null;
                        }
                    } else {
                        NBTTagCompound nbt_return = new NBTTagCompound();
                        nbt_return.func_74774_a("tag", (byte) 5);
                        return new NetworkTerminalProject(message.env, nbt_return);
                    }
                }
            }
        }
        return null;
    }

}
